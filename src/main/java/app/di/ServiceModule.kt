package app.di

import android.content.Context

import app.network.ApiClients
import app.network.service.ApiServiceBase
import app.network.service.AppIconSwitcher
import app.network.service.DefaultApiService
import app.network.service.SessionPreferences
import app.network.service.SplashActivityInjector
import app.network.service.UserPreferences

import websocket.WebSocketService
import websocket.WebSocketServiceImpl

import com.calvaren.b2CFinancialApp.retrofit.ConfigInterface
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigServiceImpl

/**
 * Each provider builds a new instance on every call and nothing is cached here. Callers that need
 * one shared instance must keep it themselves.
 */
class ServiceModule {

    /**
     * Callers see the AppIconSwitcher only through the SplashActivityInjector type.
     */
    fun provideLocalStorage(context: Context): SplashActivityInjector {
        return AppIconSwitcher(context)
    }

    fun provideDeviceInfo(): SessionPreferences {
        return UserPreferences()
    }

    fun provideNetworkMonitor(): ApiServiceBase {
        return DefaultApiService()
    }

    /**
     * Expects the ConfigInterface built by provideConfigClient below.
     */
    fun provideServerConfigService(client: ConfigInterface): ServerConfigService {
        return ServerConfigServiceImpl(client)
    }

    /**
     * Built by the shared factory, separately from the MaslakInterface clients.
     */
    fun provideConfigClient(context: Context): ConfigInterface {
        return ApiClients.ClientFactory.createConfigClient(context)
    }

    fun provideAppDatabase(context: Context): AppDatabase {
        return AppDatabase.create(context)
    }

    fun provideAnalyticsTracker(): WebSocketService {
        return WebSocketServiceImpl()
    }
}
