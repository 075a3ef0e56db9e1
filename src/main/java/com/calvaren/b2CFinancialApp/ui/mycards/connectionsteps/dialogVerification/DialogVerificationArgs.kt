/*
 * Carries the dialog verification screen's arguments and converts them to and from an Android
 * Bundle under fixed string keys. toBundle writes each property under its own name and fromBundle
 * reads the same keys back, so a round trip returns an equal instance. Any key missing from the
 * bundle falls back to the default the constructor uses, such as 180 for both countdowns.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog
import java.io.Serializable

data class DialogVerificationArgs(
  val sessionId: String = "",
  val smsOtpCountdown: Int = 180,
  val mobileKeyCountdown: Int = 180,
  val financialCatalog: FinancialCatalog? = null,
  val useMobileKey: Boolean = false,
  val fromMobileGraph: Boolean = false,
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sessionId", this.sessionId)
    result.putInt("smsOtpCountdown", this.smsOtpCountdown)
    result.putInt("mobileKeyCountdown", this.mobileKeyCountdown)
    // FinancialCatalog is stored as Parcelable if its class implements that interface, or else as
    // Serializable. A null catalog is still written, so the key exists with a null value. If the
    // class is neither, the key is left out and fromBundle yields null.
    if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
      result.putParcelable("financialCatalog", this.financialCatalog as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
      result.putSerializable("financialCatalog", this.financialCatalog as Serializable?)
    }
    result.putBoolean("useMobileKey", this.useMobileKey)
    result.putBoolean("fromMobileGraph", this.fromMobileGraph)
    return result
  }

  companion object {
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): DialogVerificationArgs {
      // The class loader lets the bundle unmarshal app-defined Parcelable classes such as the
      // catalog.
      bundle.classLoader = DialogVerificationArgs::class.java.classLoader
      val __sessionId : String
      if (bundle.containsKey("sessionId")) {
        // A sessionId key that is present but holds null throws, rather than falling back to the
        // empty default.
        __sessionId = bundle.getString("sessionId") ?: throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
      } else {
        __sessionId = ""
      }
      val __smsOtpCountdown : Int
      if (bundle.containsKey("smsOtpCountdown")) {
        __smsOtpCountdown = bundle.getInt("smsOtpCountdown")
      } else {
        __smsOtpCountdown = 180
      }
      val __mobileKeyCountdown : Int
      if (bundle.containsKey("mobileKeyCountdown")) {
        __mobileKeyCountdown = bundle.getInt("mobileKeyCountdown")
      } else {
        __mobileKeyCountdown = 180
      }
      val __financialCatalog : FinancialCatalog?
      if (bundle.containsKey("financialCatalog")) {
        if (Parcelable::class.java.isAssignableFrom(FinancialCatalog::class.java) ||
            Serializable::class.java.isAssignableFrom(FinancialCatalog::class.java)) {
          // A value of any other type under this key fails the cast with ClassCastException, while
          // a stored null yields a null catalog.
          __financialCatalog = bundle.get("financialCatalog") as FinancialCatalog?
        } else {
          throw UnsupportedOperationException(FinancialCatalog::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __financialCatalog = null
      }
      val __useMobileKey : Boolean
      if (bundle.containsKey("useMobileKey")) {
        __useMobileKey = bundle.getBoolean("useMobileKey")
      } else {
        __useMobileKey = false
      }
      val __fromMobileGraph : Boolean
      if (bundle.containsKey("fromMobileGraph")) {
        __fromMobileGraph = bundle.getBoolean("fromMobileGraph")
      } else {
        __fromMobileGraph = false
      }
      return DialogVerificationArgs(__sessionId, __smsOtpCountdown, __mobileKeyCountdown,
          __financialCatalog, __useMobileKey, __fromMobileGraph)
    }
  }
}
