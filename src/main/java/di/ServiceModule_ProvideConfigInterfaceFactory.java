/*
 * Supplies ConfigInterface to Dagger from a ServiceModule and a Context provider: each get() reads
 * a Context and hands it, with the module, to the static provideConfigInterface, which calls
 * provideConfigClient.
 */
package di;

import android.content.Context;

import app.di.ServiceModule;
import com.calvaren.b2CFinancialApp.retrofit.ConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ConfigInterface from ServiceModule.provideConfigClient(...).
 */
public final class ServiceModule_ProvideConfigInterfaceFactory implements Factory<ConfigInterface> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    public ServiceModule_ProvideConfigInterfaceFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfigInterface get() {
        // contextProvider is read again on each call, so the Context it yields at that moment is
        // the one used.
        return provideConfigInterface(module, contextProvider.get());
    }

    public static ServiceModule_ProvideConfigInterfaceFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ServiceModule_ProvideConfigInterfaceFactory(module, contextProvider);
    }

    public static ConfigInterface provideConfigInterface(ServiceModule instance, Context context) {
        // A null client from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigClient(context));
    }
}
