/*
 * Holds the card details screen's state and fetches a financial institution's access settings and
 * catalog entry through callback-based services, exposing results as LiveData. loadAccess and
 * loadCatalog each raise pendingRequests and then send their request from an IO coroutine. A
 * non-null catalog response lowers the counter through onRequestCompleted, which clears busy and
 * posts loadingDone once it reaches zero. The access callback maps the first access's
 * saveCredentials text to accessStatus, and sends the access request again when the fault code
 * equals AppConfig.sessionExpiredCode.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddetails

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.access.FinancialInstitutionAccesses
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FilterTypes
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthenticationResponseModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withValue
import app.repository.AppConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.AppLogger
import app.network.service.AccountRemovalRequests
import app.network.service.AccountsRequests
import app.network.service.UserRequests

class MyExistCardsDetailsViewModel
    (
    private val db: AppDatabase,
    private val creditCardService: AccountRemovalRequests,
    private val accessService: AccountsRequests,
    private val catalogService: UserRequests
) : BaseViewModel() {


    // Replaced with the whole accesses object on each non-null access response.
    var financialInstitutionAccesses: FinancialInstitutionAccesses? = null
    var cardAuthentication: CardAuthenticationResponseModel? = null
    var consumerToken: String? = null
    var cardName: String? = null
    // Only changed when the catalog response has a non-empty list; it then holds the list's first
    // entry.
    var financialCatalog: FinancialCatalog? = null
    val creditCardList: CreditCardList? = null
    // These three flags start false and are set true only by the methods below; postValue lets
    // those methods be called from any thread.
    val loadingCards = MutableLiveData<Boolean>().withValue(false)
    val accessesRequested = MutableLiveData<Boolean>().withValue(false)

    val deleteRequested = MutableLiveData<Boolean>().withValue(false)


    fun showLoading() {
        loadingCards.postValue(true)
    }

    fun markDeleteRequested() {
        deleteRequested.postValue(true)
    }

    fun markAccessesRequested() {
        accessesRequested.postValue(true)
    }


    // Number of requests still running; loadingDone is posted when it drops to zero
    var pendingRequests = 0


    // With two loads started the count goes from 2 to 1 with nothing posted, then from 1 to 0,
    // which clears busy and posts loadingDone.
    private fun onRequestCompleted() {
        pendingRequests--
        if (pendingRequests == 0) {
            busy.value = false
            loadingDone.postValue(true)

        }
    }

    // The counter is raised on the caller's thread before the coroutine starts, so it already
    // counts this request when a callback runs.
    fun loadAccess(accessMethodId: Int) {
        pendingRequests++

        CoroutineScope(Dispatchers.IO).launch {
            // The login result is read from the database inside the IO coroutine; when its token
            // is null no request is sent.
            val consumerToken = db.getDao().loadLoginResult().token
            if (consumerToken != null) {
                // The callback keeps the id and token so a session fault can call loadAccess again
                // with the same id.
                accessService.fetchAccess(
                    AccessesModel(consumerToken, accessMethodId),
                    AccessesCallback(accessMethodId, consumerToken, this@MyExistCardsDetailsViewModel))
            }
        }
    }

    fun loadCatalog(value: String, saveCredentials: Boolean) {
        pendingRequests++

        CoroutineScope(Dispatchers.IO).launch {
            // The filter type's string form and the given value form the catalog query; the flag
            // passes through to the callback unchanged.
            catalogService.changeUserDetails(
                FilterTypes.FINANCIAL_INSTITUTION_ID.toString(), value,
                CatalogCallback(this@MyExistCardsDetailsViewModel, saveCredentials)
            )
        }
    }


    // Posted by the catalog callback with the flag given to loadCatalog, on non-null responses
    // only.
    val saveCredentials: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)

    // 0 until an access result arrives, then 1 or 2 as set by AccessesCallback.
    val accessStatus: MutableLiveData<Int> = MutableLiveData<Int>().withValue(0)
    val errorState: MutableLiveData<CreditCard?> = MutableLiveData<CreditCard?>().withValue(null)
    val busy: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)
    val loadingDone: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)


    class CatalogCallback(
        private val viewModel: MyExistCardsDetailsViewModel,
        private val saveCredentials: Boolean
    ) : ApiCallback<Any?> {

        override fun onSuccess(model: Any?) {
            // The untyped result is cast to a catalog response before handling.
            handleCatalog(model as CatalogResponseModel?)
        }

        private fun handleCatalog(model: CatalogResponseModel?) {
            if (model != null) {
                val financialCatalog =
                    model.financialCatalogs?.financialCatalog

                if (financialCatalog != null) {
                    if (financialCatalog.isNotEmpty()){
                        viewModel.financialCatalog = financialCatalog.get(0)
                    }

                }
                // Only a non-null response reaches the flag post and the completion count.
                viewModel.saveCredentials.postValue(saveCredentials)
                viewModel.onRequestCompleted()
            }
            // busy is cleared for both null and non-null responses.
            viewModel.busy.value = false
        }

        override fun onFailure(fail: FailureModel?) {
            viewModel.busy.value = false
        }
    }

    class AccessesCallback(
        private val accessMethodId: Int,
        private val consumerToken: String,
        private val viewModel: MyExistCardsDetailsViewModel
    ) : ApiCallback<Any?> {

        override fun onSuccess(model: Any?) {
            handleAccesses(model as AccessesResponseModel?)
        }

        private fun handleAccesses(model: AccessesResponseModel?) {
            AppLogger.instance.log("accessMethodId: $accessMethodId")
            if (model != null) {
                AppLogger.instance.log("getAccesses request body $model")
                viewModel.financialInstitutionAccesses = model.financialInstitutionAccesses

                // Only the first access in the list decides the status; an empty or missing list
                // leaves accessStatus unchanged.
                val firstAccess = model.financialInstitutionAccesses?.financialInstitutionAccess?.firstOrNull()
                if (firstAccess != null) {
                    val methodId = firstAccess.accessMethodId
                    if (methodId != null) {
                        methodId.toInt()
                        // The check is a case-sensitive substring match: "true" gives 1, while
                        // "True" or "false" gives 2.
                        viewModel.accessStatus.value = if (firstAccess.saveCredentials!!.contains("true")) {
                            1
                        } else {
                            2
                        }
                    }
                }
            }
        }

        override fun onFailure(fail: FailureModel?) {
            val errorCode = fail?.fault?.code
            val sessionCode = AppConfig.sessionExpiredCode
            // A missing code or any code other than the session code sets status 2.
            if (errorCode == null || errorCode != sessionCode) {
                viewModel.accessStatus.value = 2
            }
            else{
                // The request is sent again when the fault carries the session code
                viewModel.loadAccess(accessMethodId)
            }
            // busy is cleared in both branches, even while the repeated request is under way.
            viewModel.busy.value = false
        }
    }

}
