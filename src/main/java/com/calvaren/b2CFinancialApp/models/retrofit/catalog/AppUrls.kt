/*
 * Holds nullable, mutable app URLs for iOS and Android.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.catalog

import java.io.Serializable

data class AppUrls (
    var iosAppUrl:String?,
    var androidAppUrl:String?
): Serializable
