/*
 * Builds the navigation requests for the two actions that leave the biometric login screen.
 * Callers use the companion's factories, which wrap the arguments in private data classes
 * implementing NavDirections. The navigation component then reads the action id and the argument
 * Bundle from each request. Each Bundle key matches a property name, so the destination must read
 * the same keys.
 */
package com.calvaren.b2CFinancialApp.ui.login.biometric

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor keeps this class from being instantiated, so the companion factories are
 * the only way in.
 */
abstract class BiometricDirections private constructor() {
    private data class ActionFromBiometricToNormal(
        public val phoneNumber: String,
        public val phoneNumberWithoutAreaCode: String,
        public val forgotPasswordRoot: ForgotPasswordRoot,
    ) : NavDirections {
        /**
         * Ties this request to an action in the navigation graph, and the graph picks the
         * destination.
         */
        public override fun getActionId(): Int =
            R.id.action_from_biometric_to_normal

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("phoneNumberWithoutAreaCode", this.phoneNumberWithoutAreaCode)
                // The check is made on the declared class, not the instance. If ForgotPasswordRoot
                // implements Parcelable it is stored as a Parcelable, otherwise as a Serializable,
                // and if it is neither the key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putParcelable("forgotPasswordRoot",
                            this.forgotPasswordRoot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putSerializable("forgotPasswordRoot",
                            this.forgotPasswordRoot as Serializable)
                }
                return result
            }
    }

    private data class ActionFromBiometricToForgot(
        public val verificationRoot: SMSVerificationRoot,
        public val phoneNumber: String,
        public val forgotPasswordRoot: ForgotPasswordRoot,
    ) : NavDirections {
        public override fun getActionId(): Int =
            R.id.action_from_biometric_to_forgot

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Both model arguments get the same Parcelable-then-Serializable choice, with
                // phoneNumber stored between them as a plain string.
                if (Parcelable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
                    result.putParcelable("verificationRoot", this.verificationRoot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
                    result.putSerializable("verificationRoot", this.verificationRoot as Serializable)
                }
                result.putString("phoneNumber", this.phoneNumber)
                if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putParcelable("forgotPasswordRoot",
                            this.forgotPasswordRoot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    result.putSerializable("forgotPasswordRoot",
                            this.forgotPasswordRoot as Serializable)
                }
                return result
            }
    }

    public companion object {
        /**
         * Omitted arguments default to empty strings and the models' NONE values, so every
         * property always holds a value.
         */
        public fun actionFromBiometricToNormal(
            phoneNumber: String = "",
            phoneNumberWithoutAreaCode: String = "",
            forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE,
        ): NavDirections =
                ActionFromBiometricToNormal(phoneNumber, phoneNumberWithoutAreaCode,
                forgotPasswordRoot)

        public fun actionFromBiometricToForgot(
            verificationRoot: SMSVerificationRoot = SMSVerificationRoot.NONE,
            phoneNumber: String = "",
            forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE,
        ): NavDirections =
                ActionFromBiometricToForgot(verificationRoot, phoneNumber, forgotPasswordRoot)
    }
}
