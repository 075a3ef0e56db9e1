/*
 * Packs the password reset screen's three arguments into a Bundle and reads them back, using the
 * keys "passwordResetRoot", "phoneNumber" and "password" in both directions. When reading,
 * fromBundle falls back to the constructor defaults for any key that is missing. It throws when a
 * key is present but holds null, so every field stays non-null.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import java.io.Serializable

/**
 * The defaults match those fromBundle uses for missing keys, so an instance built with no
 * arguments equals one read from an empty Bundle.
 */
data class PasswordResetFragmentArgs(
        val passwordResetRoot: PasswordResetRoot = PasswordResetRoot.FROM_LOGIN,
        val phoneNumber: String = "",
        val password: String = ""
)  {
    /**
     * Writes both strings every time. The root is stored as a Parcelable when its class implements
     * Parcelable, otherwise as a Serializable, and it is left out if its class is neither.
     */
    fun toBundle(): Bundle {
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

    companion object {
        fun fromBundle(bundle: Bundle): PasswordResetFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so a
            // Parcelable or Serializable root can be resolved when it is unmarshalled.
            bundle.classLoader = PasswordResetFragmentArgs::class.java.classLoader
            val __passwordResetRoot : PasswordResetRoot?
            if (bundle.containsKey("passwordResetRoot")) {
                // Repeats the type check from toBundle. A present key whose type is neither
                // Parcelable nor Serializable raises UnsupportedOperationException instead of
                // being read.
                if (Parcelable::class.java.isAssignableFrom(PasswordResetRoot::class.java) ||
                        Serializable::class.java.isAssignableFrom(PasswordResetRoot::class.java)) {
                    __passwordResetRoot = bundle.get("passwordResetRoot") as PasswordResetRoot?
                    if (__passwordResetRoot == null) {
                        throw IllegalArgumentException("Argument \"passwordResetRoot\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PasswordResetRoot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error. For example, an empty Bundle yields FROM_LOGIN,
                // "" and "".
                __passwordResetRoot = PasswordResetRoot.FROM_LOGIN
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                // A key that is present but holds null throws instead of defaulting, unlike a key
                // that is absent.
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __phoneNumber = ""
            }
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                __password = ""
            }
            return PasswordResetFragmentArgs(__passwordResetRoot, __phoneNumber, __password)
        }
    }
}
