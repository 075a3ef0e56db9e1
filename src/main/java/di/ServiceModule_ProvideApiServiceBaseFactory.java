/*
 * Supplies ApiServiceBase to Dagger from a ServiceModule: get() forwards the held module to the
 * static provideApiServiceBase, which calls provideNetworkMonitor with no arguments.
 */
package di;

import app.di.ServiceModule;
import app.network.service.ApiServiceBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ApiServiceBase from ServiceModule.provideNetworkMonitor(...).
 */
public final class ServiceModule_ProvideApiServiceBaseFactory implements Factory<ApiServiceBase> {
    private final ServiceModule module;

    public ServiceModule_ProvideApiServiceBaseFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public ApiServiceBase get() {
        return provideApiServiceBase(module);
    }

    public static ServiceModule_ProvideApiServiceBaseFactory create(ServiceModule module) {
        return new ServiceModule_ProvideApiServiceBaseFactory(module);
    }

    public static ApiServiceBase provideApiServiceBase(ServiceModule instance) {
        // Nothing is cached, so every get() calls provideNetworkMonitor again, and a null result
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor());
    }
}
