/*
 * Produces FastCreditRequests from RepositoryModule.provideTransactionRepository, which needs only
 * a MaslakInterface client and ProfileRequests. The constructor stores the providers. get()
 * resolves both on every call and delegates to the static method.
 */
package di;

import app.di.RepositoryModule;
import app.network.service.FastCreditRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FastCreditRequests from RepositoryModule.provideTransactionRepository(...).
 */
public final class RepositoryModule_ProvideFastCreditRequestsFactory implements Factory<FastCreditRequests> {
    private final RepositoryModule module;

    /**
     * Resolved per call. The MaslakInterface behind it is whichever provider was passed to create.
     */
    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideFastCreditRequestsFactory(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public FastCreditRequests get() {
        // Nothing is memoized, so each call runs provideTransactionRepository again with freshly
        // resolved arguments.
        return provideFastCreditRequests(module, clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideFastCreditRequestsFactory create(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideFastCreditRequestsFactory(module, clientProvider, refreshTokenServiceProvider);
    }

    public static FastCreditRequests provideFastCreditRequests(RepositoryModule instance, MaslakInterface client, ProfileRequests refreshTokenService) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTransactionRepository(client, refreshTokenService));
    }
}
