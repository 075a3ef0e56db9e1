/*
 * Builds PersonalDetailsRequests through RepositoryModule.provideCardRepository from a Context, a
 * MaslakInterface client and ProfileRequests. The constructor and create only store references.
 * get() is where the three providers are resolved and the module is called, so a failure in any
 * provider shows up at injection time, not when the factory is made.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.PersonalDetailsRequests;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PersonalDetailsRequests from RepositoryModule.provideCardRepository(...).
 */
public final class RepositoryModule_ProvidePersonalDetailsRequestsFactory implements Factory<PersonalDetailsRequests> {
    private final RepositoryModule module;

    /**
     * Resolved lazily in get(), like the other two providers.
     */
    private final Provider<Context> contextProvider;

    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvidePersonalDetailsRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public PersonalDetailsRequests get() {
        // Argument order matches provideCardRepository(context, client, refreshTokenService). All
        // three types differ, so the compiler catches a misordering.
        return providePersonalDetailsRequests(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvidePersonalDetailsRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvidePersonalDetailsRequestsFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static PersonalDetailsRequests providePersonalDetailsRequests(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // Throws NullPointerException if provideCardRepository returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideCardRepository(context, client, refreshTokenService));
    }
}
