/*
 * Supplies SessionPreferences to Dagger from a ServiceModule: get() hands the held module to the
 * static provideSessionPreferences, which calls provideDeviceInfo with no arguments and returns
 * its result.
 */
package di;

import app.di.ServiceModule;
import app.network.service.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SessionPreferences from ServiceModule.provideDeviceInfo(...).
 */
public final class ServiceModule_ProvideSessionPreferencesFactory implements Factory<SessionPreferences> {
    private final ServiceModule module;

    public ServiceModule_ProvideSessionPreferencesFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public SessionPreferences get() {
        return provideSessionPreferences(module);
    }

    public static ServiceModule_ProvideSessionPreferencesFactory create(ServiceModule module) {
        return new ServiceModule_ProvideSessionPreferencesFactory(module);
    }

    public static SessionPreferences provideSessionPreferences(ServiceModule instance) {
        // No result is kept, so each get() calls provideDeviceInfo again, and a null result throws
        // a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
    }
}
