/*
 * Builds AccountsRequests from RepositoryModule.provideAuthRepository, which takes only a
 * MaslakInterface client and ProfileRequests, with no Context. Both dependencies are pulled from
 * their providers on every get() and passed straight to the static method.
 */
package di;

import app.di.RepositoryModule;
import app.network.service.AccountsRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AccountsRequests from RepositoryModule.provideAuthRepository(...).
 */
public final class RepositoryModule_ProvideAccountsRequestsFactory implements Factory<AccountsRequests> {
    private final RepositoryModule module;

    /**
     * Supplies the client argument. Which MaslakInterface binding backs it is decided by whatever
     * is passed to create.
     */
    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideAccountsRequestsFactory(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public AccountsRequests get() {
        // Resolves the client, then ProfileRequests, in argument order. It returns the module's
        // result without keeping it, so each call runs provideAuthRepository again.
        return provideAccountsRequests(module, clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideAccountsRequestsFactory create(RepositoryModule module, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideAccountsRequestsFactory(module, clientProvider, refreshTokenServiceProvider);
    }

    public static AccountsRequests provideAccountsRequests(RepositoryModule instance, MaslakInterface client, ProfileRequests refreshTokenService) {
        // A null result from the module surfaces here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(client, refreshTokenService));
    }
}
