/*
 * Supplies WebSocketService to Dagger from a ServiceModule: get() passes the held module to the
 * static provideWebSocketService, which calls provideAnalyticsTracker and returns what it gives.
 */
package di;

import app.di.ServiceModule;
import websocket.WebSocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides WebSocketService from ServiceModule.provideAnalyticsTracker(...).
 */
public final class ServiceModule_ProvideWebSocketServiceFactory implements Factory<WebSocketService> {
    private final ServiceModule module;

    public ServiceModule_ProvideWebSocketServiceFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public WebSocketService get() {
        return provideWebSocketService(module);
    }

    public static ServiceModule_ProvideWebSocketServiceFactory create(ServiceModule module) {
        return new ServiceModule_ProvideWebSocketServiceFactory(module);
    }

    public static WebSocketService provideWebSocketService(ServiceModule instance) {
        // Each get() calls provideAnalyticsTracker again, and a null result throws a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker());
    }
}
