/*
 * Builds UserRequests for Dagger from a RepositoryModule and three providers: a Context, a
 * MaslakInterface client and a ProfileRequests. The factory keeps no built object. Each get() asks
 * every provider for a value and passes those values, with the module, to the static
 * provideUserRequests, which calls provideSettingsRepository.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.ProfileRequests;
import app.network.service.UserRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides UserRequests from RepositoryModule.provideSettingsRepository(...).
 */
public final class RepositoryModule_ProvideUserRequestsFactory implements Factory<UserRequests> {
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideUserRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public UserRequests get() {
        // The providers are read in argument order (context, client, then the ProfileRequests) on
        // every call. A provider that throws stops the build before the module is reached.
        return provideUserRequests(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideUserRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideUserRequestsFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static UserRequests provideUserRequests(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // A null from provideSettingsRepository becomes a NullPointerException here instead of a
        // null in the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(context, client, refreshTokenService));
    }
}
