/*
 * Rebuilds the forgot-password screen's three navigation arguments from a Bundle. Each argument is
 * read on its own. A missing key falls back to a default (NONE or an empty string), but a key that
 * is present with a null value throws IllegalArgumentException. The two root objects are read with
 * an untyped get and a cast, only after their classes are confirmed to be Parcelable or
 * Serializable.
 */
package com.calvaren.b2CFinancialApp.ui.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable

data class ForgotPasswordFragmentArgs(
    val verificationRoot: SMSVerificationRoot,
    val phoneNumber: String,
    val forgotPasswordRoot: ForgotPasswordRoot
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The class loader is set first so that app-defined Parcelable values in the bundle
            // can be unmarshalled by the get calls below.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val verificationRoot = if (bundle.containsKey("verificationRoot")) {
                // The check looks at the declared class, so it gives the same answer on every
                // call. If the class is neither Parcelable nor Serializable, a present key throws
                // UnsupportedOperationException instead of falling back to NONE.
                if (Parcelable::class.java.isAssignableFrom(SMSVerificationRoot::class.java) || Serializable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
                    bundle.get("verificationRoot") as SMSVerificationRoot?
                        ?: throw IllegalArgumentException("Argument \"verificationRoot\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SMSVerificationRoot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                SMSVerificationRoot.NONE
            }
            // For example, a bundle with phoneNumber mapped to null throws, while a bundle without
            // that key yields an empty string.
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val forgotPasswordRoot = if (bundle.containsKey("forgotPasswordRoot")) {
                if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java) || Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
                    bundle.get("forgotPasswordRoot") as ForgotPasswordRoot?
                        ?: throw IllegalArgumentException("Argument \"forgotPasswordRoot\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ForgotPasswordRoot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ForgotPasswordRoot.NONE
            }
            return ForgotPasswordFragmentArgs(
                verificationRoot,
                phoneNumber,
                forgotPasswordRoot
            )
        }
    }
}
