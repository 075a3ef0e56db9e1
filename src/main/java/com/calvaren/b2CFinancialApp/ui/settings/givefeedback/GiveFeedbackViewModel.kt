/*
 * Holds the feedback screen's state and runs its two network calls: loading the feedback sections
 * and sending one feedback entry. loadFeedbackSections fills the description-to-ID map and the
 * item list in place from the service reply. submitFeedback reads the stored login token from the
 * database, sends the entry, and sets feedbackSubmitted when the reply is not null. Both calls
 * share the loading flag, setting it to true at the start and false when the request ends.
 * fromBottomNavigation is lateinit and must be assigned before it is read.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvaren.b2CFinancialApp.models.allfeedbacksections.AllFeedbackSections
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GetFeedbackSectionsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedBackResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedbackModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.setValue as withValue
import app.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.repository.AppConfig
import callback.ApiCallback
import androidx.navigation.NavDirections
import app.network.service.FeedbackRequests

class GiveFeedbackViewModel(

    private val db: AppDatabase,
    private val feedBackService: FeedbackRequests
) : BaseViewModel() {

    // Set once the feedback has been sent successfully
    val feedbackSubmitted = MutableLiveData<Boolean>().withValue(false)

    val sectionsLoading = MutableLiveData<Boolean>().withValue(false)

    private val submitting = MutableLiveData<Boolean>().withValue(false)

    // Section description -> section ID
    val sectionIdsByDescription = MutableLiveData<HashMap<String, String>>().withValue(hashMapOf())

    // Section items built from the loaded sections
    val sectionItems = MutableLiveData<ArrayList<AllFeedbackSections>>().withValue(arrayListOf())

    // Loading flag used while either request is running
    val loading = MutableLiveData<Boolean>().withValue(false)

    var financialCatalog: FinancialCatalog? = null
    var fromMobileGraph: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fromBottomNavigation: BottomNavigationEnum

    private val _navigationEvent = SingleLiveEvent<NavDirections?>()
    val navigationEvent: LiveData<NavDirections?>
        get() = _navigationEvent
    var currentStep = 1
        private set

    ////////////////Load Feedback Sections

    fun loadFeedbackSections() {
        // setValue is called here on the caller's thread, before the IO coroutine starts, so this
        // method must be called from the main thread.
        loading.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            feedBackService.fetchFeedbackForm(
                object : ApiCallback<GetFeedbackSectionsResponseModel?> {
                    override fun onSuccess(model: GetFeedbackSectionsResponseModel?) {
                        if (model != null) {
                            // orEmpty turns a null list into an empty one, so a reply with no
                            // section list adds nothing.
                            for (sections in model.listOfFeedbackSections.orEmpty()) {
                                for (section in sections?.feedbackSection.orEmpty()) {

                                    // The map is changed in place, so observers are not notified.
                                    // A null description becomes the key "null" through toString.
                                    // When two sections share a description, the later ID replaces
                                    // the earlier one, while the item list below gets both
                                    // entries.
                                    sectionIdsByDescription.value?.put(
                                        section?.feedbackSectionDescription.toString(),
                                        section?.feedbackSectionId.toString()
                                    )

                                    // Entries are appended, so calling loadFeedbackSections a
                                    // second time adds every section again after the first set.
                                    sectionItems.value?.add(
                                        AllFeedbackSections(
                                            section?.feedbackSectionDescription.toString()
                                        )
                                    )
                                }
                            }
                        }
                        // Loading is cleared even when the model is null and nothing was added.
                        loading.setValue(false)
                    }

                    override fun onFailure(failureModel: FailureModel?) {
                        loading.setValue(false)
                    }
                }
            )
        }
    }

    fun clearNavigation() {
        _navigationEvent.call()
    }

    ////////////////Submit Feedback

    fun submitFeedback(
        feedbackSectionId: Int,
        feedbackItemId: Int?,
        feedbackContent: String
    ) {
        // As in loadFeedbackSections, this is set synchronously before the background work, which
        // needs the main thread.
        loading.setValue(true)

        CoroutineScope(Dispatchers.IO).launch {
            // Get user login data from local database
            val userModel = db.getDao().loadLoginResult()
            val token = userModel?.token

            // Nothing is sent without a stored token
            if (token != null) {
                // The section ID and content are passed through unchanged, and feedbackItemId may
                // be null and is sent as the category ID.
                feedBackService.submitFeedback(
                    GiveFeedbackModel(
                        consumerToken = token,
                        feedbackSectionId = feedbackSectionId,
                        feedbackCategoryId = feedbackItemId,
                        feedbackContent = feedbackContent
                    ),
                    object : ApiCallback<GiveFeedBackResponseModel?> {
                        override fun onSuccess(model: GiveFeedBackResponseModel?) {
                            if (model != null) {
                                // feedbackSubmitted is only ever set to true here and never reset,
                                // so it stays true for the life of this view model.
                                feedbackSubmitted.setValue(true)
                            }
                            loading.setValue(false)
                        }

                        override fun onFailure(failureModel: FailureModel?) {
                            // Send the request again when the service answers with the retry fault code
                            if (failureModel?.fault?.code == AppConfig.sessionExpiredCode) {
                                // Each retry calls submitFeedback again with the same arguments,
                                // which sets loading to true and reads the token from the database
                                // again. loading stays true until a reply arrives that is not this
                                // code.
                                submitFeedback(
                                    feedbackSectionId,
                                    feedbackItemId,
                                    feedbackContent
                                )
                            } else {
                                loading.setValue(false)
                            }
                        }
                    }
                )
            } else {
                // postValue is used because this branch runs on the IO thread, where setValue
                // cannot be called.
                loading.postValue(false)
            }
        }
    }

}
