/*
 * Rebuilds the fast credit screen's four navigation arguments from a Bundle and gives them value
 * semantics. fromBundle reads each key on its own and falls back to a default when the key is
 * absent. The result is compared, hashed and printed over all four fields, so instances built from
 * equal values are interchangeable.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import android.os.Bundle

class FastCreditFragmentArgs(val fromAdCampaign: Boolean, val bankLogo: String, val financialInstutionId: Int,val applyColorCode:String
) {

    companion object {
        fun fromBundle(bundle: Bundle): FastCreditFragmentArgs {
            // Set before any read so that values the bundle unparcels are resolved with this app's
            // class loader.
            bundle.setClassLoader(FastCreditFragmentArgs::class.java.getClassLoader())
            val __fromAdCampaign : Boolean
            if (bundle.containsKey("fromAdCampaign")) {
                __fromAdCampaign = bundle.getBoolean("fromAdCampaign")
            } else {
                // A missing key means false, so the flag is only on when a caller explicitly
                // passes it.
                __fromAdCampaign = false
            }
            val __bankLogo : String?
            if (bundle.containsKey("bankLogo")) {
                __bankLogo = bundle.getString("bankLogo")
                // A key that exists but maps to null is rejected rather than defaulted: a missing
                // bankLogo gives "", while a null one throws IllegalArgumentException.
                if (__bankLogo == null) {
                    throw IllegalArgumentException("Argument \"bankLogo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bankLogo = ""
            }
            val __financialInstutionId : Int
            if (bundle.containsKey("financialInstutionId")) {
                __financialInstutionId = bundle.getInt("financialInstutionId")
            } else {
                // 0 is the fallback institution id when the key is missing.
                __financialInstutionId = 0
            }
            val __applyColorCode : String?
            if (bundle.containsKey("applyColorCode")) {
                __applyColorCode = bundle.getString("applyColorCode")
                if (__applyColorCode == null) {
                    throw IllegalArgumentException("Argument \"applyColorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __applyColorCode = ""
            }
            return FastCreditFragmentArgs(__fromAdCampaign, __bankLogo!!, __financialInstutionId!!,__applyColorCode!!)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FastCreditFragmentArgs

        if (fromAdCampaign != other.fromAdCampaign) return false
        if (bankLogo != other.bankLogo) return false
        if (financialInstutionId != other.financialInstutionId) return false
        if (applyColorCode != other.applyColorCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a 31 multiplier in declaration order; for example true, "", 5, ""
        // gives ((1*31+0)*31+5)*31+0 = 29946.
        var result = if (fromAdCampaign) 1 else 0
        result = 31 * result + bankLogo.hashCode()
        result = 31 * result + financialInstutionId
        result = 31 * result + applyColorCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "FastCreditFragmentArgs(fromAdCampaign=$fromAdCampaign, bankLogo=$bankLogo," +
                " financialInstutionId=$financialInstutionId, applyColorCode=$applyColorCode)"
    }
}
