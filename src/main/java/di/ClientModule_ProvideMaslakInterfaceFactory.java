/*
 * Supplies the MaslakInterface that ClientModule's default method builds from a Context. Each
 * get() resolves the Context and makes a fresh module call, and this class holds no result between
 * calls.
 */
package di;

import android.content.Context;

import app.di.ClientModule;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MaslakInterface from ClientModule.provideMaslakInterfaceDefault(...).
 */
public final class ClientModule_ProvideMaslakInterfaceFactory implements Factory<MaslakInterface> {
    private final ClientModule module;

    /**
     * Context source, queried only inside get().
     */
    private final Provider<Context> contextProvider;

    public ClientModule_ProvideMaslakInterfaceFactory(ClientModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MaslakInterface get() {
        // The result is whatever provideMaslakInterfaceDefault returns. This factory adds no
        // caching or configuration.
        return provideMaslakInterface(module, contextProvider.get());
    }

    public static ClientModule_ProvideMaslakInterfaceFactory create(ClientModule module, Provider<Context> contextProvider) {
        return new ClientModule_ProvideMaslakInterfaceFactory(module, contextProvider);
    }

    public static MaslakInterface provideMaslakInterface(ClientModule instance, Context context) {
        // checkNotNullFromProvides converts a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMaslakInterfaceDefault(context));
    }
}
