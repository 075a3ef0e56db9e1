/*
 * Holds the state of the personal-info edit screen and drives two ConsumerRequests calls.
 * fetchContactData reads the stored login token and asks for the data, and ContactDataCallback
 * fills name, surname and email. The UI then edits these fields and the validity flags and checks
 * isFormValid. saveContactData sends the fields, and UpdateCallback fires contactDataUpdated; both
 * callbacks clear loading and post dialogFault on failure.
 */
package com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataRequestModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withInitialValue
import app.repository.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.SingleLiveEvent
import app.network.service.ConsumerRequests

class UpdatePersonalInfoViewModel(private val db: AppDatabase, private val consumerService: ConsumerRequests) :
    BaseViewModel() {

    var name: String = ""
    var surname: String = ""
    var email: String = ""
    var isNameValid: Boolean = true
    var isSurnameValid: Boolean = true
    var isEmailValid: Boolean = true
    val loading = MutableLiveData<Boolean>().withInitialValue(false)
    /**
     * These stay internal so the callbacks in this package can fire them, while the UI observes
     * the read-only LiveData getters below.
     */
    internal val contactDataLoadedEvent = SingleLiveEvent<Unit?>()
    internal val contactDataUpdatedEvent = SingleLiveEvent<Unit?>()
    val contactDataLoaded: LiveData<Unit?> get() = contactDataLoadedEvent
    val contactDataUpdated: LiveData<Unit?> get() = contactDataUpdatedEvent


    private fun updateContactData(){
        // run executes its block on the calling thread, so loading turns true there, and only the
        // code inside launch runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).run {
            loading.value = true
            launch {
                consumerService.updateUserContactData(
                    AppConfig.apiKey,
                    false,
                    UpdateUserContactDataRequestModel(
                        name = name,
                        surname = surname,
                        email = email
                    ),
                    UpdateCallback(this@UpdatePersonalInfoViewModel)
                )
            }
        }
    }

    // At least one field has to be filled in and every field has to pass its validation.
    fun isFormValid(): Boolean {
        // For example, name "A" with an empty surname and email fails the first part, because one
        // character is too short. Name "Al" passes it, but the result is still false if any
        // validity flag is false.
        return ((name.isNotEmpty() && name.length >= 2) ||
                (surname.isNotEmpty() && surname.length >= 2) || email.isNotEmpty())
                && isNameValid && isSurnameValid && isEmailValid
    }

    fun saveContactData() {
        updateContactData()
    }

    fun fetchContactData(){
        CoroutineScope(Dispatchers.IO).run {
            loading.value = true
            launch {
                val token = db.getDao().loadLoginResult().token
                // With no token in the stored login result, no request is sent and loading stays
                // true.
                token?.let {
                    consumerService.fetchConsumerAccounts(
                        it,
                        ContactDataCallback(this@UpdatePersonalInfoViewModel)
                    )
                }
            }
        }
    }
}
