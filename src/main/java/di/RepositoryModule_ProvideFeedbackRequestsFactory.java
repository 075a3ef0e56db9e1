/*
 * Builds FeedbackRequests through RepositoryModule.provideAccountRepository using a Context, a
 * MaslakInterface client and ProfileRequests. Construction only captures the module and three
 * providers, so none of the dependencies exist until get() runs. Each get() then resolves them in
 * parameter order and returns the module's result without caching it.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.FeedbackRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FeedbackRequests from RepositoryModule.provideAccountRepository(...).
 */
public final class RepositoryModule_ProvideFeedbackRequestsFactory implements Factory<FeedbackRequests> {
    private final RepositoryModule module;

    /**
     * Queried on every get(). A provider that yields a different Context over time yields a
     * different argument per call.
     */
    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideFeedbackRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public FeedbackRequests get() {
        // Context, client and ProfileRequests are resolved left to right before the module is
        // called.
        return provideFeedbackRequests(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideFeedbackRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideFeedbackRequestsFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static FeedbackRequests provideFeedbackRequests(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // A null from provideAccountRepository fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(context, client, refreshTokenService));
    }
}
