/*
 * Produces AdCampaignRequests through RepositoryModule.provideUserRepository from a
 * MaslakInterface client and ProfileRequests. create and the constructor only store providers. The
 * work happens in get(), which resolves both and forwards them to the static
 * provideAdCampaignRequests.
 */
package di;

import app.di.RepositoryModule;
import app.network.service.AdCampaignRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AdCampaignRequests from RepositoryModule.provideUserRepository(...).
 */
public final class RepositoryModule_ProvideAdCampaignRequestsFactory implements Factory<AdCampaignRequests> {
    private final RepositoryModule module;

    private final Provider<MaslakInterface> clientProvider;

    /**
     * The ProfileRequests passed to the module as refreshTokenService, resolved only when get()
     * runs.
     */
    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideAdCampaignRequestsFactory(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public AdCampaignRequests get() {
        // Providers are queried afresh on every call, so repeated injection means one
        // provideUserRepository call per get().
        return provideAdCampaignRequests(module, clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideAdCampaignRequestsFactory create(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideAdCampaignRequestsFactory(module, clientProvider, refreshTokenServiceProvider);
    }

    public static AdCampaignRequests provideAdCampaignRequests(RepositoryModule instance, MaslakInterface client, ProfileRequests refreshTokenService) {
        // Rejects a null module result with NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(client, refreshTokenService));
    }
}
