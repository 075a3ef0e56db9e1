/*
 * Holds the state of the credit cards screens: LiveData flags for loading, errors, ads, catalog,
 * summary and verification, plus plain fields for catalog and campaign data, search and filter
 * settings and the selected card. Card and summary responses are stored together through
 * setCardData and reset through clearCardData. Banks and cards build up through addBanksAndCards
 * until clearLists empties them, so a reload that skips clearLists appends onto old entries.
 */
package app.creditcards2

import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.utils.setValue
import bottomsheet.BottomSheetStatus

class CreditCardsViewModel : ViewModel() {
    //General
    var loaded = false
    /**
     * Plain vars rather than LiveData, so changes to loaded and ready reach no observers and must
     * be read directly.
     */
    var ready = false
    val loadingState: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val errorState: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val adState: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)

    private var selectedTab: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS

    //Catalog Data
    var isRefreshing = false
    var catalog: FinancialCatalog? = null
    var adCampaign: AdCampaignResponse? = null
    var searchAdCampaign: AdCampaignResponseFromSearch? = null
    var campaigns: List<Any>? = listOf()
    /**
     * Delegates to selectedCard, so reading or writing defaultCard reads or writes that same
     * field; they can never differ.
     */
    var defaultCard: CreditCard? by ::selectedCard

    //Lists of cards and banks
    val cards: MutableList<Any> = mutableListOf()
    val banks: MutableList<Any> = mutableListOf()
    val banksState: MutableLiveData<BroadcastReceiver?> = setValue<BroadcastReceiver?>(MutableLiveData(), null)
    val cardsState: MutableLiveData<Any?> = setValue<Any?>(MutableLiveData(), null)

    //Cards response data
    var allCards: AllCreditCardsResponseModel? = null
        /**
         * The private setters mean allCards and summary change only through setCardData or
         * clearCardData.
         */
        private set(value) {
            field = value
        }

    //Summary response data for the summary cards
    var summary: CreditCardSummaryResponseModel? = null
        private set(value) {
            field = value
        }

    //Search Data
    var searchQuery: String = ""
    var filterQuery: String = ""
    var filterType: BottomSheetStatus = BottomSheetStatus.DEFAULT

    //UI Data
    val catalogState: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    var selectedCard: CreditCard? = null
    val summaryState: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)

    /**
     * Both fields are replaced on every call, so passing null for one of them clears it.
     */
    fun setCardData(allCreditCards: AllCreditCardsResponseModel?, model: CreditCardSummaryResponseModel?) {
        allCards = allCreditCards
        summary = model
    }

    /**
     * Appends to the existing lists without removing duplicates; call clearLists first to replace
     * the contents instead.
     */
    fun addBanksAndCards(banks: List<Any>, cards: List<Any>) {
        this.cards.addAll(cards.toList())
        this.banks.addAll(banks.toList())
    }

    /**
     * Touches only the two lists; allCards, summary and every LiveData keep their values.
     */
    fun clearLists() {
        banks.clear()
        cards.clear()
    }

    fun clearCardData() {
        allCards = null
        summary = null
    }

    //Card add verification
    /**
     * Name of the bank picked on the card-add screen.
     */
    var catalogName: String = ""
    // Set by the verification dialog (SMS code or mobile key) and read by the connection steps
    // screen, which resets them to false before it observes them.
    val smsOtpVerified: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val mobileKeyVerified: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
    val verificationFailed: MutableLiveData<Boolean> = setValue(MutableLiveData(), false)
}
