/*
 * Supplies SplashActivityInjector to Dagger from a ServiceModule and a Context provider. Each
 * get() reads one Context and passes it, with the module, to the static
 * provideSplashActivityInjector, which calls provideLocalStorage.
 */
package di;

import android.content.Context;

import app.di.ServiceModule;
import app.network.service.SplashActivityInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SplashActivityInjector from ServiceModule.provideLocalStorage(...).
 */
public final class ServiceModule_ProvideSplashActivityInjectorFactory implements Factory<SplashActivityInjector> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    public ServiceModule_ProvideSplashActivityInjectorFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SplashActivityInjector get() {
        return provideSplashActivityInjector(module, contextProvider.get());
    }

    /**
     * Gives the same result as the constructor. The static provideSplashActivityInjector can also
     * be called directly with a Context already in hand.
     */
    public static ServiceModule_ProvideSplashActivityInjectorFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ServiceModule_ProvideSplashActivityInjectorFactory(module, contextProvider);
    }

    public static SplashActivityInjector provideSplashActivityInjector(ServiceModule instance, Context context) {
        // A null from provideLocalStorage ends in a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage(context));
    }
}
