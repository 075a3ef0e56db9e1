/*
 * Supplies the long-timeout MaslakInterface by forwarding every get() to ClientModule, together
 * with a Context read from its provider at that moment. The factory keeps no client of its own, so
 * whether callers share one instance depends on how the module or the enclosing component scopes
 * it.
 */
package di;

import android.content.Context;

import app.di.ClientModule;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MaslakInterface from ClientModule.provideMaslakInterfaceLongTimeout(...). The analysis client is the module's long-timeout (120 s) client.
 */
public final class ClientModule_ProvideAnalysisMaslakInterfaceFactory implements Factory<MaslakInterface> {
    /**
     * Module instance whose provideMaslakInterfaceLongTimeout builds the client. It is stored as
     * given and never changed.
     */
    private final ClientModule module;

    private final Provider<Context> contextProvider;

    public ClientModule_ProvideAnalysisMaslakInterfaceFactory(ClientModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MaslakInterface get() {
        // The Context is resolved at call time, not at construction. This lets the factory be
        // created before a Context exists.
        return provideAnalysisMaslakInterface(module, contextProvider.get());
    }

    public static ClientModule_ProvideAnalysisMaslakInterfaceFactory create(ClientModule module, Provider<Context> contextProvider) {
        return new ClientModule_ProvideAnalysisMaslakInterfaceFactory(module, contextProvider);
    }

    /**
     * Static path for callers that already hold the module and a Context. checkNotNullFromProvides
     * throws NullPointerException if the module returns null, so a null client never reaches an
     * injection site.
     */
    public static MaslakInterface provideAnalysisMaslakInterface(ClientModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideMaslakInterfaceLongTimeout(context));
    }
}
