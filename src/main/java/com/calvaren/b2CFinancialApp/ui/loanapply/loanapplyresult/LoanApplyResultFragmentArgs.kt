/*
 * Reads the result screen's arguments back out of a Bundle written by LoanApplyFragmentDirections.
 * An absent string key defaults to "", but a present key that holds null throws
 * IllegalArgumentException. An absent or null loanResponse becomes null.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import java.io.Serializable

public data class LoanApplyResultFragmentArgs(
  public val loanCount: String = "",
  public val loanMonth: String = "",
  public val loanResponse: LoanResponse? = null,
) {
  public companion object {
    public fun fromBundle(bundle: Bundle): LoanApplyResultFragmentArgs {
      // Sets the class loader before any read, so a stored Parcelable or Serializable LoanResponse
      // can be rebuilt with this app's classes.
      bundle.setClassLoader(LoanApplyResultFragmentArgs::class.java.classLoader)
      val __loanCount : String?
      if (bundle.containsKey("loanCount")) {
        __loanCount = bundle.getString("loanCount")
        // containsKey separates a missing key, which gets the default, from a key stored with a
        // null value, which is rejected.
        if (__loanCount == null) {
          throw IllegalArgumentException("Argument \"loanCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        __loanCount = ""
      }
      val __loanMonth : String?
      if (bundle.containsKey("loanMonth")) {
        __loanMonth = bundle.getString("loanMonth")
        if (__loanMonth == null) {
          throw IllegalArgumentException("Argument \"loanMonth\" is marked as non-null but was passed a null value.")
        }
      } else {
        __loanMonth = ""
      }
      val __loanResponse : LoanResponse?
      if (bundle.containsKey("loanResponse")) {
        // This check throws UnsupportedOperationException whenever the key is present and
        // LoanResponse is neither Parcelable nor Serializable, even if the stored value is null.
        if (Parcelable::class.java.isAssignableFrom(LoanResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanResponse::class.java)) {
          __loanResponse = bundle.get("loanResponse") as LoanResponse?
        } else {
          throw UnsupportedOperationException(LoanResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loanResponse = null
      }
      return LoanApplyResultFragmentArgs(__loanCount, __loanMonth, __loanResponse)
    }
  }
}
