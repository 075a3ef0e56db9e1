/*
 * Builds ConsumerRequests via RepositoryModule.provideCacheRepository from a MaslakInterface
 * client, an ApiServiceBase passed as cacheService, and ProfileRequests, with no Context. All
 * three come from providers resolved inside get(). The ApiServiceBase is therefore obtained only
 * when ConsumerRequests is actually requested.
 */
package di;

import app.di.RepositoryModule;
import app.network.service.ApiServiceBase;
import app.network.service.ConsumerRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ConsumerRequests from RepositoryModule.provideCacheRepository(...).
 */
public final class RepositoryModule_ProvideConsumerRequestsFactory implements Factory<ConsumerRequests> {
    private final RepositoryModule module;

    private final Provider<MaslakInterface> clientProvider;

    /**
     * ApiServiceBase passed to the module as cacheService. Its concrete implementation is fixed by
     * the binding handed to create, not here.
     */
    private final Provider<ApiServiceBase> cacheServiceProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideConsumerRequestsFactory(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ApiServiceBase> cacheServiceProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public ConsumerRequests get() {
        // Resolution order is client, cacheService, then ProfileRequests, matching
        // provideCacheRepository's parameters.
        return provideConsumerRequests(module, clientProvider.get(), cacheServiceProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideConsumerRequestsFactory create(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ApiServiceBase> cacheServiceProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideConsumerRequestsFactory(module, clientProvider, cacheServiceProvider, refreshTokenServiceProvider);
    }

    public static ConsumerRequests provideConsumerRequests(RepositoryModule instance, MaslakInterface client, ApiServiceBase cacheService, ProfileRequests refreshTokenService) {
        // checkNotNullFromProvides enforces a non-null result and throws NullPointerException
        // otherwise.
        return Preconditions.checkNotNullFromProvides(instance.provideCacheRepository(client, cacheService, refreshTokenService));
    }
}
