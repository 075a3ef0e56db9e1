/*
 * Declares the one call that asks the backend to clear a consumer entry, with the outcome reported
 * through ApiCallback as a response model or an error.
 */
package com.calvaren.b2CFinancialApp.services.firebase

import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseResponseModel
import callback.ApiCallback

interface FirebaseService {
    fun sendClearConsumerInFirebase(data: ClearConsumerInFirebaseModel, listener: ApiCallback<ClearConsumerInFirebaseResponseModel?>)
}
