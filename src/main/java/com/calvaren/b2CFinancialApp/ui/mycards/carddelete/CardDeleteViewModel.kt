/*
 * Holds the state of the card-delete screen and runs the delete request against the card service.
 * The screen observes the Boolean LiveData fields, and the UI calls the fire methods to raise
 * events. deleteCard turns on loading, sends the request from an IO coroutine, and clears loading
 * when the callback returns. Every flag starts at false, so an observer only needs to act on true.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddelete

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardModel
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardResponseModel
import com.calvaren.b2CFinancialApp.utils.setValue as withValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.AccountRemovalRequests

class CardDeleteViewModel(private val creditCardService: AccountRemovalRequests) : BaseViewModel() {
    var currentCardId: String? = null

    /**
     * Once an event is set to true it stays true, because nothing in this class resets it.
     */
    val closeDialogEvent = MutableLiveData<Boolean>().withValue(false)
    val deleteSuccess = MutableLiveData<Boolean>().withValue(false)
    val goBackHomeEvent = MutableLiveData<Boolean>().withValue(false)
    val loading = MutableLiveData<Boolean>().withValue(false)
    val errorMessage = MutableLiveData<CreditCard?>().withValue(null)
    var cardId: String? = null

    fun fireGoBackHome() {
        goBackHomeEvent.setValue(true)
    }

    fun fireCloseDialog() {
        closeDialogEvent.setValue(true)
    }

    /**
     * The ID comes from the parameter, which hides the field of the same name, so neither field is
     * read or written here.
     */
    fun deleteCard(currentCardId: String?) {
        // A new scope is made on each call and is not tied to the ViewModel, so leaving the screen
        // does not cancel a request already sent.
        val scope = CoroutineScope(Dispatchers.IO)
        // postValue is used because this call may not be on the main thread, and loading is shown
        // before the coroutine starts.
        loading.postValue(true)
        scope.launch {
            // With a null ID no request is sent, and loading simply goes back to false.
            if (currentCardId != null)
                creditCardService.deleteCard(DeleteCardModel(currentCardId), object : ApiCallback<DeleteCardResponseModel> {
                    override fun onSuccess(model: DeleteCardResponseModel?) {
                        // Loading is cleared first: a success leaves this screen, whose observer
                        // would not hear it afterwards. A null body leaves deleteSuccess untouched.
                        loading.postValue(false)
                        if (model != null)
                            deleteSuccess.setValue(true)
                    }

                    // A failure only clears loading; errorMessage and deleteSuccess stay as they
                    // are.
                    override fun onFailure(model: FailureModel?) {
                        loading.postValue(false)
                    }
                })
            else
                loading.postValue(false)
        }
    }
}
