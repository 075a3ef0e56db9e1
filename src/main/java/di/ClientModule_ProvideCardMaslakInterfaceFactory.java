/*
 * Supplies the short-timeout MaslakInterface by delegating each get() to ClientModule with the
 * Context its provider yields at that moment. No client is cached here, so reuse depends on
 * scoping outside this class.
 */
package di;

import android.content.Context;

import app.di.ClientModule;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MaslakInterface from ClientModule.provideMaslakInterfaceShortTimeout(...). The card client is the module's short-timeout (60 s) client.
 */
public final class ClientModule_ProvideCardMaslakInterfaceFactory implements Factory<MaslakInterface> {
    private final ClientModule module;

    /**
     * Read on every get() rather than once, so the Context is not required when the factory is
     * built.
     */
    private final Provider<Context> contextProvider;

    public ClientModule_ProvideCardMaslakInterfaceFactory(ClientModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MaslakInterface get() {
        // Each call produces one call to provideMaslakInterfaceShortTimeout. Two get() calls mean
        // two module calls.
        return provideCardMaslakInterface(module, contextProvider.get());
    }

    public static ClientModule_ProvideCardMaslakInterfaceFactory create(ClientModule module, Provider<Context> contextProvider) {
        return new ClientModule_ProvideCardMaslakInterfaceFactory(module, contextProvider);
    }

    /**
     * A null result from the module fails here with NullPointerException instead of later at the
     * consumer.
     */
    public static MaslakInterface provideCardMaslakInterface(ClientModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideMaslakInterfaceShortTimeout(context));
    }
}
