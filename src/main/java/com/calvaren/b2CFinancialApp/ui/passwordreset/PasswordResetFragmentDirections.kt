/*
 * Builds the two navigation actions this screen can take. One goes to the settings screen with no
 * arguments, and the other goes to the password success screen carrying the reset root, phone
 * number and password. The private constructor and companion factories hand callers only
 * NavDirections values.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import java.io.Serializable

abstract class PasswordResetFragmentDirections private constructor() {
    /**
     * Holds the three arguments until the navigation library asks for them through getArguments.
     * The action id it reports is fixed.
     */
    private data class ActionToPasswordSuccessFragment(
            val passwordResetRoot: PasswordResetRoot,
            val phoneNumber: String,
            val password: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_passwordSuccessFragment

        /**
         * Builds a fresh Bundle on each call, with the same keys and the same
         * Parcelable-then-Serializable check as PasswordResetFragmentArgs.toBundle. The root is
         * omitted when neither type applies.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PasswordResetRoot::class.java)) {
                bundle.putParcelable("passwordResetRoot", this.passwordResetRoot as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PasswordResetRoot::class.java)) {
                bundle.putSerializable("passwordResetRoot", this.passwordResetRoot)
            } 
            bundle.putString("phoneNumber", this.phoneNumber)
            bundle.putString("password", this.password)
            return bundle
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
         */
        fun actionToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settingsFragment)

        fun actionToPasswordSuccessFragment(
                passwordResetRoot: PasswordResetRoot,
                phoneNumber: String,
                password: String
        ): NavDirections = ActionToPasswordSuccessFragment(passwordResetRoot, phoneNumber,
                password)
    }
}
