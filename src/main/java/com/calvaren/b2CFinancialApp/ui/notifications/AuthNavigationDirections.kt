/*
 * Builds the navigation request that opens the login screen with two phone-number strings and a
 * ForgotPasswordRoot value. Callers reach it only through toLoginFragment, which wraps the values
 * in a private NavDirections. That object supplies its action id and builds its argument Bundle
 * when navigation asks for them.
 */
package com.calvaren.b2CFinancialApp.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import java.io.Serializable

public abstract class AuthNavigationDirections private constructor() {
    private data class ActionToLoginFragment(
        val phoneNumber: String,
        val phoneNumberWithoutAreaCode: String,
        val forgotPasswordRoot: ForgotPasswordRoot
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_to_loginFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("phoneNumberWithoutAreaCode", this.phoneNumberWithoutAreaCode)
                // The type check picks the Bundle method: a Parcelable ForgotPasswordRoot is
                // stored as a parcelable, otherwise a Serializable one is stored as serializable,
                // and a type that is neither leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as
                        Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java))
                    {
                    result.putSerializable("forgotPasswordRoot",
                        this.forgotPasswordRoot as Serializable)
                }
                return result
            }
    }

    public companion object {
        /**
         * Every parameter has a default, so toLoginFragment() with no arguments, as the
         * notification request screen calls it, sends two empty strings and
         * ForgotPasswordRoot.NONE.
         */
        public fun toLoginFragment(
            phoneNumber: String = "",
            phoneNumberWithoutAreaCode: String = "",
            forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE
        ): NavDirections = ActionToLoginFragment(phoneNumber, phoneNumberWithoutAreaCode,
            forgotPasswordRoot)
    }
}
