package app.di

import android.content.Context

import app.network.ApiClients

import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface

class ClientModule {

    // For regular/default client
    fun provideMaslakInterfaceDefault(context: Context): MaslakInterface {
        // The shared factory is initialised with context on every call, before its client is read.
        return ApiClients.ClientFactory.apply {
            initRetrofitClient(context)
        }.getRetrofitClient()
    }

    fun provideMaslakInterfaceShortTimeout(context: Context): MaslakInterface {
        // Short and long variants differ only in timeout: 60 versus 120 seconds.
        return ApiClients.ClientFactory.createMaslakClient(context, timeout = 60)
    }

    fun provideMaslakInterfaceLongTimeout(context: Context): MaslakInterface {
        return ApiClients.ClientFactory.createMaslakClient(
            context,
            120
        )
    }
}
