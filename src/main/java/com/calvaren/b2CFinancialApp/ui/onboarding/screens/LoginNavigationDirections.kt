/*
 * Navigation directions for the login action, carrying two phone-number strings and a
 * ForgotPasswordRoot. The companion factory is the only way to build them and fills in defaults.
 * getArguments turns the fields into a Bundle under fixed keys, and equals and hashCode compare by
 * value, so directions with identical arguments match.
 */
package com.calvaren.b2CFinancialApp.ui.onboarding.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import java.io.Serializable

/**
 * Navigation directions to the login screen.
 */
abstract class LoginNavigationDirections private constructor() {

    /**
     * Private, so callers get it only as a plain NavDirections from actionToLoginFragment.
     */
    private class ActionToLoginFragment(
        private val phoneNumber: String,
        private val phoneNumberWithoutAreaCode: String,
        private val forgotPasswordRoot: ForgotPasswordRoot
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_loginFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("phoneNumberWithoutAreaCode", this.phoneNumberWithoutAreaCode)
                // The Bundle type is picked at runtime from ForgotPasswordRoot's class, trying
                // Parcelable first and then Serializable. If it is neither, the forgotPasswordRoot
                // key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot as Serializable)
                }
                return result
            }

        /**
         * All three fields must match, and ForgotPasswordRoot's own equals decides the last one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToLoginFragment) return false
            if (this.phoneNumber != other.phoneNumber) return false
            if (this.phoneNumberWithoutAreaCode != other.phoneNumberWithoutAreaCode) return false
            if (this.forgotPasswordRoot != other.forgotPasswordRoot) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the same three fields that equals uses with the usual multiplier of 31, so
            // equal objects get equal hashes.
            var result = phoneNumber.hashCode()
            result = 31 * result + phoneNumberWithoutAreaCode.hashCode()
            result = 31 * result + forgotPasswordRoot.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionToLoginFragment(phoneNumber=$phoneNumber, phoneNumberWithoutAreaCode=$phoneNumberWithoutAreaCode, forgotPasswordRoot=$forgotPasswordRoot)"
    }

    companion object {
        /**
         * Called with no arguments, it yields empty strings and ForgotPasswordRoot.NONE, which is
         * how the fifth onboarding screen uses it.
         */
        fun actionToLoginFragment(
            phoneNumber: String = "",
            phoneNumberWithoutAreaCode: String = "",
            forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE
        ): NavDirections =
            ActionToLoginFragment(phoneNumber, phoneNumberWithoutAreaCode, forgotPasswordRoot)
    }
}
