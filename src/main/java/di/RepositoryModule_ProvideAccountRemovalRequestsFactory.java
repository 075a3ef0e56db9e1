/*
 * Builds AccountRemovalRequests by passing a Context, a MaslakInterface client and ProfileRequests
 * into RepositoryModule.provideNotificationRepository, the module method this binding is wired to.
 * Dependencies are kept as providers and resolved only inside get(), so building the factory does
 * not build the client or ProfileRequests. Each get() resolves all three and hands them to the
 * static method, which callers holding ready instances can also use directly.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.AccountRemovalRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AccountRemovalRequests from RepositoryModule.provideNotificationRepository(...).
 */
public final class RepositoryModule_ProvideAccountRemovalRequestsFactory implements Factory<AccountRemovalRequests> {
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    /**
     * Source of the ProfileRequests that the module receives under the parameter name
     * refreshTokenService.
     */
    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideAccountRemovalRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public AccountRemovalRequests get() {
        // Java evaluates these arguments left to right. The Context is therefore obtained before
        // the client, and the client before ProfileRequests, which matters if a provider creates
        // its value lazily.
        return provideAccountRemovalRequests(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideAccountRemovalRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideAccountRemovalRequestsFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static AccountRemovalRequests provideAccountRemovalRequests(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // checkNotNullFromProvides throws NullPointerException if provideNotificationRepository
        // returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(context, client, refreshTokenService));
    }
}
