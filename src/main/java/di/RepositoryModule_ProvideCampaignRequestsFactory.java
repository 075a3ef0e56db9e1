/*
 * Builds CampaignRequests using RepositoryModule.provideProfileRepository with a Context, a
 * MaslakInterface client and ProfileRequests. The factory holds nothing but the module and three
 * providers, and every get() asks the module again. Any reuse of a single CampaignRequests
 * instance has to come from scoping outside this class.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.CampaignRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CampaignRequests from RepositoryModule.provideProfileRepository(...).
 */
public final class RepositoryModule_ProvideCampaignRequestsFactory implements Factory<CampaignRequests> {
    /**
     * Module whose provideProfileRepository builds the result. The factory only calls it and never
     * reassigns it.
     */
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideCampaignRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public CampaignRequests get() {
        // One module call per get(), so two get() calls mean two provideProfileRepository calls.
        return provideCampaignRequests(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideCampaignRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideCampaignRequestsFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static CampaignRequests provideCampaignRequests(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // checkNotNullFromProvides turns a null result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(context, client, refreshTokenService));
    }
}
