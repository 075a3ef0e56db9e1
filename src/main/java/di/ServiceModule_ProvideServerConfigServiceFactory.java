/*
 * Supplies ServerConfigService to Dagger from a ServiceModule and a provider of ConfigInterface.
 * Each get() first takes a ConfigInterface from clientProvider, then passes it and the module to
 * the static provideServerConfigService, which calls the module method of the same name.
 */
package di;

import app.di.ServiceModule;
import com.calvaren.b2CFinancialApp.retrofit.ConfigInterface;
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ServerConfigService from ServiceModule.provideServerConfigService(...).
 */
public final class ServiceModule_ProvideServerConfigServiceFactory implements Factory<ServerConfigService> {
    private final ServiceModule module;

    private final Provider<ConfigInterface> clientProvider;

    public ServiceModule_ProvideServerConfigServiceFactory(ServiceModule module, Provider<ConfigInterface> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ServerConfigService get() {
        // The client is fetched before the module is called, so a failure in clientProvider
        // surfaces here and the module method never runs.
        return provideServerConfigService(module, clientProvider.get());
    }

    public static ServiceModule_ProvideServerConfigServiceFactory create(ServiceModule module, Provider<ConfigInterface> clientProvider) {
        return new ServiceModule_ProvideServerConfigServiceFactory(module, clientProvider);
    }

    public static ServerConfigService provideServerConfigService(ServiceModule instance, ConfigInterface client) {
        return Preconditions.checkNotNullFromProvides(instance.provideServerConfigService(client));
    }
}
