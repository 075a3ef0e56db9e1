/*
 * Builds AnalysisRequests through RepositoryModule.provideAnalyticsRepository from a Context, a
 * MaslakInterface named analyticsClient and ProfileRequests. The client comes through its own
 * provider, so the component wiring passed to create, not this factory, decides which
 * MaslakInterface binding feeds it. Every get() resolves the three providers and delegates to the
 * static method.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.AnalysisRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AnalysisRequests from RepositoryModule.provideAnalyticsRepository(...).
 */
public final class RepositoryModule_ProvideAnalysisRequestsFactory implements Factory<AnalysisRequests> {
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    /**
     * Has the same type as the plain client in the other repository factories. Only the provider
     * handed to create decides which client instance this is.
     */
    private final Provider<MaslakInterface> analyticsClientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideAnalysisRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> analyticsClientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsClientProvider = analyticsClientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public AnalysisRequests get() {
        // All three providers are queried on each call: the Context first, then analyticsClient,
        // then ProfileRequests.
        return provideAnalysisRequests(module, contextProvider.get(), analyticsClientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideAnalysisRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> analyticsClientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideAnalysisRequestsFactory(module, contextProvider, analyticsClientProvider, refreshTokenServiceProvider);
    }

    public static AnalysisRequests provideAnalysisRequests(RepositoryModule instance, Context context, MaslakInterface analyticsClient, ProfileRequests refreshTokenService) {
        // Throws NullPointerException here if provideAnalyticsRepository returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(context, analyticsClient, refreshTokenService));
    }
}
