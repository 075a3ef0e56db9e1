/*
 * Produces NotificationRequests via RepositoryModule.provideSyncRepository, which takes only a
 * MaslakInterface client and ProfileRequests. Both are held as providers, resolved inside get() on
 * every call, and passed to the static provideNotificationRequests.
 */
package di;

import app.di.RepositoryModule;
import app.network.service.NotificationRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NotificationRequests from RepositoryModule.provideSyncRepository(...).
 */
public final class RepositoryModule_ProvideNotificationRequestsFactory implements Factory<NotificationRequests> {
    private final RepositoryModule module;

    private final Provider<MaslakInterface> clientProvider;

    /**
     * ProfileRequests source, passed to the module under the name refreshTokenService.
     */
    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideNotificationRequestsFactory(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public NotificationRequests get() {
        // Client first, then ProfileRequests. No result is retained, so every call reaches
        // provideSyncRepository.
        return provideNotificationRequests(module, clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideNotificationRequestsFactory create(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideNotificationRequestsFactory(module, clientProvider, refreshTokenServiceProvider);
    }

    public static NotificationRequests provideNotificationRequests(RepositoryModule instance, MaslakInterface client, ProfileRequests refreshTokenService) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncRepository(client, refreshTokenService));
    }
}
