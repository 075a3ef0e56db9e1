/*
 * Rebuilds the password-success screen's arguments from a navigation Bundle, giving each key the
 * same default as the constructor when it is absent. A key that is present but holds null is
 * rejected with IllegalArgumentException rather than defaulted, so only a missing key yields
 * FROM_LOGIN or an empty string.
 */
package com.calvaren.b2CFinancialApp.ui.passwordreset.success

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import java.io.Serializable

data class PasswordSuccessFragmentArgs(
  val passwordResetRoot: PasswordResetRoot = PasswordResetRoot.FROM_LOGIN,
  val phoneNumber: String = "",
  val password: String = ""
) {
  companion object {
    fun fromBundle(bundle: Bundle): PasswordSuccessFragmentArgs {
      // Set before any read so the bundle can resolve the PasswordResetRoot class when it
      // unmarshals the stored value.
      bundle.classLoader = PasswordSuccessFragmentArgs::class.java.classLoader
      val __passwordResetRoot : PasswordResetRoot
      if (bundle.containsKey("passwordResetRoot")) {
        // A Bundle can hold only Parcelable or Serializable values, so any other type for this
        // argument fails here with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PasswordResetRoot::class.java) ||
            Serializable::class.java.isAssignableFrom(PasswordResetRoot::class.java)) {
          __passwordResetRoot = bundle.get("passwordResetRoot") as PasswordResetRoot?
              ?: throw IllegalArgumentException("Argument \"passwordResetRoot\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(PasswordResetRoot::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __passwordResetRoot = PasswordResetRoot.FROM_LOGIN
      }
      val __phoneNumber : String
      // The phone number and password follow the same rule as the root: an absent key falls back
      // to an empty string, and a stored null throws.
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber") ?:
            throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
      } else {
        __phoneNumber = ""
      }
      val __password : String
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password") ?:
            throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
      } else {
        __password = ""
      }
      return PasswordSuccessFragmentArgs(__passwordResetRoot, __phoneNumber, __password)
    }
  }
}
