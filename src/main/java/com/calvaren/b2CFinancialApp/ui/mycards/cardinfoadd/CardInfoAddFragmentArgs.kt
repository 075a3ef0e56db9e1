/*
 * Holds the card-add screen's inputs as one value object and converts them to and from an Android
 * Bundle under fixed string keys. toBundle writes every field, and fromBundle reads each key back,
 * using the constructor default when a key is absent, so a round trip gives back equal values. For
 * each object field, a runtime reflection check on its class decides whether it is stored as
 * Parcelable or Serializable. The key strings in both methods must match exactly, because a key
 * that is renamed on one side is read back silently as its default.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationModel
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalogs
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import java.io.Serializable

/**
 * Defaults are an empty string for the bank and session strings, NONE for verificationRoot, null
 * for the model objects, 180 for smsOtpCountdown and false for both flags; fromBundle falls back
 * to these same values for missing keys.
 */
data class CardInfoAddFragmentArgs(
    val financialCatalog: FinancialCatalog? = null,
    val financialCatalogs: FinancialCatalogs? = null,
    val bankIdForVerification: String = "",
    val bankNameForVerification: String = "",
    val bankLogoUrlForVerification: String = "",
    val verificationRoot: CardAddVerificationRoot = CardAddVerificationRoot.NONE,
    val sessionId: String = "",
    val cardCredentials: CardAddAuthenticationModel? = null,
    val allCreditCards: AllCreditCardsResponseModel? = null,
    val updateCard: CreditCardList? = null,
    val smsOtpCountdown: Int = 180,
    val comingFromFeedBackPage: Boolean = false,
    val fromMobileGraph: Boolean = false
) {
    /**
     * The casts below may look impossible to the compiler when it cannot see the interface on the
     * model class, so the warning is suppressed; the isAssignableFrom check before each cast
     * decides at runtime which branch actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; a class implementing neither leaves the key unwritten, and fromBundle then
        // yields null for it.
        if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
            // The cast is to a nullable type, so a null catalog is stored as a null value under
            // the key, and fromBundle reads that back as null.
            result.putParcelable("financialCatalog", this.financialCatalog as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
            result.putSerializable("financialCatalog", this.financialCatalog as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FinancialCatalogs::class.java)) {
            result.putParcelable("financialCatalogs", this.financialCatalogs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FinancialCatalogs::class.java)) {
            result.putSerializable("financialCatalogs", this.financialCatalogs as Serializable?)
        }
        // Strings are written unconditionally, so an empty string round-trips as empty rather than
        // turning into an absent key.
        result.putString("bankIdForVerification", this.bankIdForVerification)
        result.putString("bankNameForVerification", this.bankNameForVerification)
        result.putString("bankLogoUrlForVerification", this.bankLogoUrlForVerification)
        if (Parcelable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java)) {
            // verificationRoot is non-null, so the cast is to the non-nullable interface, unlike
            // the nullable model fields around it.
            result.putParcelable("verificationRoot", this.verificationRoot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java)) {
            result.putSerializable("verificationRoot", this.verificationRoot as Serializable)
        }
        result.putString("sessionId", this.sessionId)
        if (Parcelable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java)) {
            result.putParcelable("cardCredentials", this.cardCredentials as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java)) {
            result.putSerializable("cardCredentials", this.cardCredentials as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java)) {
            result.putParcelable("allCreditCards", this.allCreditCards as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java)) {
            result.putSerializable("allCreditCards", this.allCreditCards as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CreditCardList::class.java)) {
            result.putParcelable("updateCard", this.updateCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardList::class.java)) {
            result.putSerializable("updateCard", this.updateCard as Serializable?)
        }
        // Written as a plain int; with the defaults, 180 is stored and read back as 180.
        result.putInt("smsOtpCountdown", this.smsOtpCountdown)
        result.putBoolean("comingFromFeedBackPage", this.comingFromFeedBackPage)
        result.putBoolean("fromMobileGraph", this.fromMobileGraph)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInfoAddFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so the app's own
            // Parcelable or Serializable classes can be resolved when the bundle unpacks them.
            bundle.classLoader = CardInfoAddFragmentArgs::class.java.classLoader
            val __financialCatalog : FinancialCatalog?
            if (bundle.containsKey("financialCatalog")) {
                if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java) ||
                        Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
                    // A stored null yields null; a stored value of an unrelated type makes this
                    // cast throw ClassCastException.
                    __financialCatalog = bundle.get("financialCatalog") as FinancialCatalog?
                } else {
                    // Only reached when the class implements neither interface and the key is
                    // still present; toBundle writes no such key in that case.
                    throw UnsupportedOperationException(FinancialCatalog::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __financialCatalog = null
            }
            val __financialCatalogs : FinancialCatalogs?
            if (bundle.containsKey("financialCatalogs")) {
                if (Parcelable::class.java.isAssignableFrom(FinancialCatalogs::class.java) ||
                        Serializable::class.java.isAssignableFrom(FinancialCatalogs::class.java)) {
                    __financialCatalogs = bundle.get("financialCatalogs") as FinancialCatalogs?
                } else {
                    throw UnsupportedOperationException(FinancialCatalogs::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __financialCatalogs = null
            }
            val __bankIdForVerification : String?
            if (bundle.containsKey("bankIdForVerification")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so either case ends in the exception below, while a missing key gives
                // "".
                __bankIdForVerification = bundle.getString("bankIdForVerification")
                if (__bankIdForVerification == null) {
                    throw IllegalArgumentException("Argument \"bankIdForVerification\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bankIdForVerification = ""
            }
            val __bankNameForVerification : String?
            if (bundle.containsKey("bankNameForVerification")) {
                __bankNameForVerification = bundle.getString("bankNameForVerification")
                if (__bankNameForVerification == null) {
                    throw IllegalArgumentException("Argument \"bankNameForVerification\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bankNameForVerification = ""
            }
            val __bankLogoUrlForVerification : String?
            if (bundle.containsKey("bankLogoUrlForVerification")) {
                __bankLogoUrlForVerification = bundle.getString("bankLogoUrlForVerification")
                if (__bankLogoUrlForVerification == null) {
                    throw IllegalArgumentException("Argument \"bankLogoUrlForVerification\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bankLogoUrlForVerification = ""
            }
            val __verificationRoot : CardAddVerificationRoot?
            if (bundle.containsKey("verificationRoot")) {
                if (Parcelable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java)) {
                    // Same read as the nullable model fields, but the null check below makes a
                    // stored null an error instead of a value.
                    __verificationRoot = bundle.get("verificationRoot") as CardAddVerificationRoot?
                } else {
                    throw UnsupportedOperationException(CardAddVerificationRoot::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present-but-null verificationRoot is rejected because the field is non-null;
                // only an absent key falls back to NONE.
                if (__verificationRoot == null) {
                    throw IllegalArgumentException("Argument \"verificationRoot\" is marked as non-null but was passed a null value.")
                }
            } else {
                __verificationRoot = CardAddVerificationRoot.NONE
            }
            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                __sessionId = bundle.getString("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __sessionId = ""
            }
            val __cardCredentials : CardAddAuthenticationModel?
            if (bundle.containsKey("cardCredentials")) {
                if (Parcelable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java)) {
                    __cardCredentials =
                            bundle.get("cardCredentials") as CardAddAuthenticationModel?
                } else {
                    throw UnsupportedOperationException(CardAddAuthenticationModel::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cardCredentials = null
            }
            val __allCreditCards : AllCreditCardsResponseModel?
            if (bundle.containsKey("allCreditCards")) {
                if (Parcelable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java)) {
                    __allCreditCards =
                            bundle.get("allCreditCards") as AllCreditCardsResponseModel?
                } else {
                    throw UnsupportedOperationException(AllCreditCardsResponseModel::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __allCreditCards = null
            }
            val __updateCard : CreditCardList?
            if (bundle.containsKey("updateCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCardList::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCardList::class.java)) {
                    __updateCard = bundle.get("updateCard") as CreditCardList?
                } else {
                    throw UnsupportedOperationException(CreditCardList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __updateCard = null
            }
            val __smsOtpCountdown : Int
            // getInt returns 0 when the key holds a non-int value, so a present key with the wrong
            // type gives 0, not 180; for example, a stored 60 gives 60, and a missing key gives
            // 180.
            if (bundle.containsKey("smsOtpCountdown")) {
                __smsOtpCountdown = bundle.getInt("smsOtpCountdown")
            } else {
                __smsOtpCountdown = 180
            }
            val __comingFromFeedBackPage : Boolean
            // getBoolean gives false for a value of the wrong type, which is the same as the
            // default for a missing key.
            if (bundle.containsKey("comingFromFeedBackPage")) {
                __comingFromFeedBackPage = bundle.getBoolean("comingFromFeedBackPage")
            } else {
                __comingFromFeedBackPage = false
            }
            val __fromMobileGraph : Boolean
            if (bundle.containsKey("fromMobileGraph")) {
                __fromMobileGraph = bundle.getBoolean("fromMobileGraph")
            } else {
                __fromMobileGraph = false
            }
            // The arguments are passed by position in constructor order; swapping two of the
            // String values (such as the three bank strings) would still compile but would mix up
            // their contents.
            return CardInfoAddFragmentArgs(__financialCatalog, __financialCatalogs,
                    __bankIdForVerification, __bankNameForVerification,
                    __bankLogoUrlForVerification, __verificationRoot, __sessionId, __cardCredentials,
                    __allCreditCards, __updateCard, __smsOtpCountdown, __comingFromFeedBackPage,
                    __fromMobileGraph)
        }
    }
}
