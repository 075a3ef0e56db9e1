/*
 * Builds the Firebase-package FirebaseService through RepositoryModule.provideFirebaseService,
 * passing a Context, a MaslakInterface client and ProfileRequests as refreshTokenService. The
 * factory keeps only the module and providers. Every get() resolves them and makes one module
 * call, so sharing a single FirebaseService depends on scoping outside this class.
 */
package di;

import android.content.Context;

import app.di.RepositoryModule;
import app.network.service.ProfileRequests;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FirebaseService from RepositoryModule.provideFirebaseService(...).
 */
public final class RepositoryModule_ProvideFirebaseServiceFactory implements Factory<FirebaseService> {
    private final RepositoryModule module;

    private final Provider<Context> contextProvider;

    /**
     * Client argument for the module. Its binding is chosen by the caller of create.
     */
    private final Provider<MaslakInterface> clientProvider;

    private final Provider<ProfileRequests> refreshTokenServiceProvider;

    public RepositoryModule_ProvideFirebaseServiceFactory(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    }

    @Override
    public FirebaseService get() {
        // Each call resolves three providers and makes one provideFirebaseService call. The result
        // is not stored.
        return provideFirebaseService(module, contextProvider.get(), clientProvider.get(), refreshTokenServiceProvider.get());
    }

    public static RepositoryModule_ProvideFirebaseServiceFactory create(RepositoryModule module, Provider<Context> contextProvider, Provider<MaslakInterface> clientProvider, Provider<ProfileRequests> refreshTokenServiceProvider) {
        return new RepositoryModule_ProvideFirebaseServiceFactory(module, contextProvider, clientProvider, refreshTokenServiceProvider);
    }

    public static FirebaseService provideFirebaseService(RepositoryModule instance, Context context, MaslakInterface client, ProfileRequests refreshTokenService) {
        // The module method and the static wrapper share a name but take different parameters.
        // checkNotNullFromProvides throws NullPointerException on a null result.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseService(context, client, refreshTokenService));
    }
}
