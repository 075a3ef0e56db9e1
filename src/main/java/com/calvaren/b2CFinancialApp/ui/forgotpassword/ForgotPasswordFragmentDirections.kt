/*
 * Declares the forgot-password screen's three outgoing navigation actions. Each is a private
 * NavDirections data class that pairs a generated action id with a Bundle of its arguments.
 * Callers can only get one through the companion factories, which return the NavDirections
 * interface. The bundle keys written here must match the names the destination reads back, because
 * a misspelled key would leave the receiver on its default.
 */
package com.calvaren.b2CFinancialApp.ui.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable

abstract class ForgotPasswordFragmentDirections {
    /**
     * Carries two forms of the phone number plus the root. Being a data class, two instances with
     * equal values compare equal.
     */
    private data class ActionFromForgotToLogin(
        val phoneNumber: String,
        val phoneNumberWithoutAreaCode: String,
        val forgotPasswordRoot: ForgotPasswordRoot
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_from_forgot_to_login

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString(
                    "phoneNumberWithoutAreaCode",
                    this.phoneNumberWithoutAreaCode
                )
                // Parcelable is tested before Serializable, so a class implementing both is
                // written with putParcelable. If the class implements neither, nothing is stored
                // under the key, and the receiver sees it as absent.
                if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putParcelable(
                        "forgotPasswordRoot",
                        this.forgotPasswordRoot as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot)
                }
                return result
            }
    }

    /**
     * This action has no factory defaults, so both the phone number and the verification root must
     * be supplied.
     */
    private data class ActionFromForgotToSmsVerificationFragment(
        val phoneNumber: String,
        val verificationRoot: SMSVerificationRoot
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_from_forgot_to_smsVerificationFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                if (Parcelable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
                    result.putParcelable(
                        "verificationRoot",
                        this.verificationRoot as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
                    result.putSerializable("verificationRoot", this.verificationRoot)
                }
                return result
            }
    }

    /**
     * Only the phone number is forwarded to sign-up.
     */
    private data class ForgotPasswordToSignUpFragment(
        val phoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.forgot_password_to_sign_up_fragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    companion object {
        fun actionFromForgotToSmsVerificationFragment(
            phoneNumber: String,
            verificationRoot: SMSVerificationRoot
        ): NavDirections = ActionFromForgotToSmsVerificationFragment(phoneNumber, verificationRoot)

        /**
         * Every parameter has a default. For example, actionFromForgotToLogin() with no arguments
         * yields two empty strings and ForgotPasswordRoot.NONE in the bundle.
         */
        fun actionFromForgotToLogin(
            phoneNumber: String = "",
            phoneNumberWithoutAreaCode: String = "",
            forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE
        ): NavDirections = ActionFromForgotToLogin(phoneNumber, phoneNumberWithoutAreaCode,
                forgotPasswordRoot)

        fun forgotPasswordToSignUpFragment(phoneNumber: String): NavDirections =
            ForgotPasswordToSignUpFragment(phoneNumber)
    }
}
