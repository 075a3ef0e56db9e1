/*
 * Builds the ProfileRequests that the other RepositoryModule factories above take as
 * refreshTokenService, by calling RepositoryModule.provideRefreshTokenService with a Context, a
 * ServerConfigService, a MaslakInterface client and an AppDatabase. Unlike them, it takes no
 * ProfileRequests of its own. Each get() resolves the four providers and delegates to the static
 * provideProfileRequests.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;
import com.calvaren.b2CFinancialApp.room.AppDatabase;
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ProfileRequests from RepositoryModule.provideRefreshTokenService(...).
 */
public final class RepositoryModule_ProvideProfileRequestsFactory implements Factory<ProfileRequests> {
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    /**
     * ServerConfigService source, resolved only inside get().
     */
    private final Provider<ServerConfigService> serverConfigServiceProvider;

    private final Provider<MaslakInterface> clientProvider;

    /**
     * AppDatabase source from the room package, passed to the module as db.
     */
    private final Provider<AppDatabase> dbProvider;

    public RepositoryModule_ProvideProfileRequestsFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<ServerConfigService> serverConfigServiceProvider, Provider<MaslakInterface> clientProvider, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serverConfigServiceProvider = serverConfigServiceProvider;
        this.clientProvider = clientProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public ProfileRequests get() {
        // Resolves Context, ServerConfigService, client and database in that order. Every call
        // makes a fresh provideRefreshTokenService call.
        return provideProfileRequests(module, contextProvider.get(), serverConfigServiceProvider.get(), clientProvider.get(), dbProvider.get());
    }

    public static RepositoryModule_ProvideProfileRequestsFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<ServerConfigService> serverConfigServiceProvider, Provider<MaslakInterface> clientProvider, Provider<AppDatabase> dbProvider) {
        return new RepositoryModule_ProvideProfileRequestsFactory(module, contextProvider, serverConfigServiceProvider, clientProvider, dbProvider);
    }

    public static ProfileRequests provideProfileRequests(RepositoryModule instance, Context context, ServerConfigService serverConfigService, MaslakInterface client, AppDatabase db) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null. Every
        // factory that injects ProfileRequests would then fail at that point.
        return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenService(context, serverConfigService, client, db));
    }
}
