/*
 * Rebuilds LoginBiometricFragment's navigation arguments from a Bundle. A missing key falls back
 * to the constructor default, while a key present with a null value throws
 * IllegalArgumentException.
 */
package com.calvaren.b2CFinancialApp.ui.login.biometric

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import java.io.Serializable

data class LoginBiometricFragmentArgs(
    val phoneNumber: String = "", // Optional
    val forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE // Optional
) {

    companion object {
        /**
         * Reads the arguments from [bundle], using the defaults for keys that are missing.
         */
        fun fromBundle(bundle: Bundle): LoginBiometricFragmentArgs {
            // Set before any read so a Parcelable or Serializable value is restored with this
            // app's class loader.
            bundle.classLoader = LoginBiometricFragmentArgs::class.java.classLoader
            // containsKey separates an absent phone number, which becomes an empty string, from an
            // explicit null, which throws.
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else ""
            // The type check runs only when the key is present. If ForgotPasswordRoot were neither
            // Parcelable nor Serializable, any stored value would raise
            // UnsupportedOperationException.
            val forgotPasswordRoot =
                if (bundle.containsKey("forgotPasswordRoot")) {
                    (if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java) ||
                        Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)
                    ) {
                        // A stored value of another type fails this cast with ClassCastException.
                        bundle["forgotPasswordRoot"] as ForgotPasswordRoot?
                    } else {
                        throw UnsupportedOperationException(ForgotPasswordRoot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }) ?: throw IllegalArgumentException("Argument \"forgotPasswordRoot\" is marked as non-null but was passed a null value.")
                } else ForgotPasswordRoot.NONE // Defaulted to none

            return LoginBiometricFragmentArgs(phoneNumber, forgotPasswordRoot)
        }
    }
}
