/*
 * Builds CardRequests through RepositoryModule.provideSynchronizationService from a Context, two
 * MaslakInterface providers (client and synchronizationClient) and ProfileRequests. Because both
 * clients share one type, only their positions keep them apart, from create through the
 * constructor to the module call. get() resolves all four providers and forwards them to the
 * static provideCardRequests.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.CardRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CardRequests from RepositoryModule.provideSynchronizationService(...).
 */
public final class RepositoryModule_ProvideCardRequestsFactory implements Factory<CardRequests> {
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    /**
     * Same type as clientProvider. Swapping the two in create or in the constructor would still
     * compile and would hand each client to the other parameter.
     */
    private final Provider<MaslakInterface> synchronizationClientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideCardRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<MaslakInterface> synchronizationClientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.synchronizationClientProvider = synchronizationClientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public CardRequests get() {
        // For example, create(m, ctx, a, b, r).get() calls
        // m.provideSynchronizationService(ctx.get(), a.get(), b.get(), r.get()). So a supplies
        // client and b supplies synchronizationClient.
        return provideCardRequests(module, contextProvider.get(), clientProvider.get(), synchronizationClientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideCardRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<MaslakInterface> synchronizationClientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideCardRequestsFactory(module, contextProvider, clientProvider, synchronizationClientProvider, refreshTokenServiceProvider);
    }

    public static CardRequests provideCardRequests(RepositoryModule instance, Context context, MaslakInterface client, MaslakInterface synchronizationClient, ProfileRequests refreshTokenService) {
        // Throws NullPointerException if provideSynchronizationService returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSynchronizationService(context, client, synchronizationClient, refreshTokenService));
    }
}
