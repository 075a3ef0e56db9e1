/*
 * Open, serializable base that Gson fills from the JSON keys message and result.
 */
package com.calvaren.b2CFinancialApp.models.retrofit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseResponseModel : Serializable {

    @SerializedName("message")
    var message: String = ""

    /**
     * Starts as an empty BaseResult, so it stays non-null when the key is absent.
     */
    @SerializedName("result")
    var result: BaseResult = BaseResult()
}
