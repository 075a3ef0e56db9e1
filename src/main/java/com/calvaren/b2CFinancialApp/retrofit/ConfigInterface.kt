/*
 * Retrofit GET endpoint returning a ConfigResponseModel wrapped in a Call, which the caller must
 * execute or enqueue.
 */
package com.calvaren.b2CFinancialApp.retrofit

import com.calvaren.b2CFinancialApp.models.serverconfig.ConfigResponseModel
import retrofit2.Call
import retrofit2.http.GET

interface ConfigInterface{

    @GET(value = "inbound/consumer-management/1.0/user/configs")
    fun getServerAndCertificateStatus():Call<ConfigResponseModel>
}
