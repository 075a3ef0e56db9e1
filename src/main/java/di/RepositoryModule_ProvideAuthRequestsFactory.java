/*
 * Produces AuthRequests via RepositoryModule.provideBalanceRepository, passing a Context, a
 * MaslakInterface client and ProfileRequests as refreshTokenService. The constructor stores four
 * references. get() resolves the three providers and calls the static provideAuthRequests, which
 * can also be called directly with ready instances.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.AuthRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AuthRequests from RepositoryModule.provideBalanceRepository(...).
 */
public final class RepositoryModule_ProvideAuthRequestsFactory implements Factory<AuthRequests> {
    private final RepositoryModule module;

    /**
     * Read on each get(), not at construction time.
     */
    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideAuthRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public AuthRequests get() {
        // Argument order follows provideBalanceRepository(context, client, refreshTokenService).
        // The three types differ, so a misordering would fail to compile rather than wire the
        // wrong value.
        return provideAuthRequests(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideAuthRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideAuthRequestsFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static AuthRequests provideAuthRequests(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // A null from provideBalanceRepository becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBalanceRepository(context, client, refreshTokenService));
    }
}
