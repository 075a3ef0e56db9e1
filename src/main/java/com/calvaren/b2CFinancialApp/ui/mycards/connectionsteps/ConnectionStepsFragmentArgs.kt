/*
 * Converts a typed set of connection-step screen arguments to and from an Android Bundle. toBundle
 * stores each property under a key equal to its name, and fromBundle reads the same keys back. For
 * model-typed properties, both methods check at runtime whether the class implements Parcelable or
 * Serializable to choose how to store or validate the value. Both methods must use the same key
 * names and defaults. A key written under one name and read under another is treated as absent, so
 * the default value is used without any error.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationModel
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import java.io.Serializable

/**
 * Each default here is also the fallback in fromBundle when its key is missing. For example, a
 * bundle without "smsOtpCountdown" yields 180 from both paths, so change the two together.
 */
data class ConnectionStepsFragmentArgs(
    val financialCatalog: FinancialCatalog? = null,
    val bankIdForVerification: String = "",
    val bankNameForVerification: String = "",
    val bankLogoUrlForVerification: String = "",
    val verificationRoot: CardAddVerificationRoot = CardAddVerificationRoot.NONE,
    val sessionId: String = "",
    val cardCredentials: CardAddAuthenticationModel? = null,
    val allCreditCards: AllCreditCardsResponseModel? = null,
    val updateCard: CreditCardList? = null,
    val smsOtpCountdown: Int = 180,
    val mobileKeyCountDown: Int = 180,
    val fromMobileGraph: Boolean = false
) {
    /**
     * Each cast below runs only in the branch whose isAssignableFrom check passed, so it holds at
     * runtime even though the declared types do not show it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If a type implements neither, no entry is written, and fromBundle then
        // returns null for that key.
        if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
            // The cast is nullable, so a null financialCatalog is stored as an explicit null
            // entry. containsKey is then true, and fromBundle reads null back.
            result.putParcelable("financialCatalog", this.financialCatalog as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
            result.putSerializable("financialCatalog", this.financialCatalog as Serializable?)
        }
        // The strings are always written, even when empty. fromBundle therefore sees the key and
        // returns the stored value instead of its default.
        result.putString("bankIdForVerification", this.bankIdForVerification)
        result.putString("bankNameForVerification", this.bankNameForVerification)
        result.putString("bankLogoUrlForVerification", this.bankLogoUrlForVerification)
        if (Parcelable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java)) {
            // verificationRoot is non-null, so this cast and the one below are non-null casts.
            // Unlike the optional models, this entry never holds null when written here.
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
        // Primitives are written unconditionally, so the 180 and false fallbacks in fromBundle
        // only apply to bundles built elsewhere.
        result.putInt("smsOtpCountdown", this.smsOtpCountdown)
        result.putInt("mobileKeyCountDown", this.mobileKeyCountDown)
        result.putBoolean("fromMobileGraph", this.fromMobileGraph)
        return result
    }

    companion object {
        fun fromBundle(bundle: Bundle): ConnectionStepsFragmentArgs {
            // The class loader is set so that Parcelable values read through bundle.get below can
            // be rebuilt with the app's classes.
            bundle.setClassLoader(ConnectionStepsFragmentArgs::class.java.classLoader)
            val result = ConnectionStepsFragmentArgs(
                financialCatalog = if (bundle.containsKey("financialCatalog")) {
                    // This check runs only when the key is present. A missing key skips it and
                    // yields null, so an unsupported type fails only if something actually stored
                    // a value for it.
                    if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java).not() && Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java).not()) {
                        throw UnsupportedOperationException(FinancialCatalog::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // bundle.get returns an untyped value, and the nullable cast lets a stored
                    // null come back as null. A stored value of some other class would fail this
                    // cast with a ClassCastException.
                    bundle.get("financialCatalog") as FinancialCatalog?
                } else null,
                bankIdForVerification = if (bundle.containsKey("bankIdForVerification")) {
                    // A present key holding null is rejected, while an absent key gives "". For
                    // example, putString("bankIdForVerification", null) makes this throw
                    // IllegalArgumentException.
                    bundle.getString("bankIdForVerification") ?: throw IllegalArgumentException("Argument \"bankIdForVerification\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                bankNameForVerification = if (bundle.containsKey("bankNameForVerification")) {
                    bundle.getString("bankNameForVerification") ?: throw IllegalArgumentException("Argument \"bankNameForVerification\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                bankLogoUrlForVerification = if (bundle.containsKey("bankLogoUrlForVerification")) {
                    bundle.getString("bankLogoUrlForVerification") ?: throw IllegalArgumentException("Argument \"bankLogoUrlForVerification\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                verificationRoot = if (bundle.containsKey("verificationRoot")) {
                    if (Parcelable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java).not() && Serializable::class.java.isAssignableFrom(CardAddVerificationRoot::class.java).not()) {
                        throw UnsupportedOperationException(CardAddVerificationRoot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Unlike the other model fields, a present but null verificationRoot throws
                    // instead of being accepted, which keeps the property non-null.
                    bundle.get("verificationRoot") as CardAddVerificationRoot?
                        ?: throw IllegalArgumentException("Argument \"verificationRoot\" is marked as non-null but was passed a null value.")
                } else {
                    // An absent key falls back to NONE, matching the constructor default.
                    CardAddVerificationRoot.NONE
                },
                sessionId = if (bundle.containsKey("sessionId")) {
                    bundle.getString("sessionId") ?: throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                cardCredentials = if (bundle.containsKey("cardCredentials")) {
                    if (Parcelable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java).not() && Serializable::class.java.isAssignableFrom(CardAddAuthenticationModel::class.java).not()) {
                        throw UnsupportedOperationException(CardAddAuthenticationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // cardCredentials, allCreditCards and updateCard accept a stored null, so a
                    // present-but-null key and a missing key both give null.
                    bundle.get("cardCredentials") as CardAddAuthenticationModel?
                } else null,
                allCreditCards = if (bundle.containsKey("allCreditCards")) {
                    if (Parcelable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java).not() && Serializable::class.java.isAssignableFrom(AllCreditCardsResponseModel::class.java).not()) {
                        throw UnsupportedOperationException(AllCreditCardsResponseModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("allCreditCards") as AllCreditCardsResponseModel?
                } else null,
                updateCard = if (bundle.containsKey("updateCard")) {
                    if (Parcelable::class.java.isAssignableFrom(CreditCardList::class.java).not() && Serializable::class.java.isAssignableFrom(CreditCardList::class.java).not()) {
                        throw UnsupportedOperationException(CreditCardList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("updateCard") as CreditCardList?
                } else null,
                smsOtpCountdown = if (bundle.containsKey("smsOtpCountdown")) {
                    // getInt is used only when the key exists, because getInt on a missing key
                    // would return 0 rather than the 180 default.
                    bundle.getInt("smsOtpCountdown")
                } else {
                    180
                },
                mobileKeyCountDown = if (bundle.containsKey("mobileKeyCountDown")) {
                    bundle.getInt("mobileKeyCountDown")
                } else {
                    180
                },
                fromMobileGraph = if (bundle.containsKey("fromMobileGraph")) {
                    // The same rule applies to the flag: the stored value is read only when
                    // present, otherwise false.
                    bundle.getBoolean("fromMobileGraph")
                } else {
                    false
                }
            )
            return result
        }
    }
}
