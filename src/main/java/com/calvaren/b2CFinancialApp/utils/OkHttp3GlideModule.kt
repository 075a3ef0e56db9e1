/*
 * Configures Glide so that image URLs are fetched through OkHttp instead of Glide's default
 * network stack.
 */
package com.calvaren.b2CFinancialApp.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * The annotation lets Glide's annotation processor find this module and generate the app's Glide
 * API.
 */
@com.bumptech.glide.annotation.GlideModule
class OkHttp3GlideModule : AppGlideModule() {
    /**
     * Adds no options of its own and keeps the base behavior.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
    }

    /**
     * replace removes the existing GlideUrl-to-InputStream loaders, so every URL load uses this
     * client, built with OkHttp's default settings.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        val factory: OkHttpUrlLoader.Factory = OkHttpUrlLoader.Factory(okBuilder.build())
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }

}
