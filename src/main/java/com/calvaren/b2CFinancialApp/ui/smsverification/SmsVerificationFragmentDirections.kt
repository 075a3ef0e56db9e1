/*
 * Builds the navigation directions used to leave the SMS verification screen. Each companion
 * factory returns a NavDirections value that pairs an action id with an argument Bundle. Routes
 * without data use ActionOnlyNavDirections. The two routes that carry data use private data
 * classes whose getArguments packs their fields under fixed string keys.
 */
package com.calvaren.b2CFinancialApp.ui.smsverification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable

/**
 * The private constructor and abstract modifier stop instantiation, so this type is only reached
 * through its companion object.
 */
abstract class SmsVerificationFragmentDirections private constructor() {
  private data class ActionSmsVerificationFragmentToForgotPasswordFragment(
    public val verificationRoot: SMSVerificationRoot,
    public val phoneNumber: String,
    public val forgotPasswordRoot: ForgotPasswordRoot
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_smsVerificationFragment_to_forgotPasswordFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs at runtime on the class, and Parcelable wins over Serializable. If
        // SMSVerificationRoot implements neither, the key is left out and the receiver finds no
        // verificationRoot argument.
        if (Parcelable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
          result.putParcelable("verificationRoot", this.verificationRoot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
          result.putSerializable("verificationRoot", this.verificationRoot as Serializable)
        }
        // Always stored, so an empty phone number still arrives as an empty string rather than a
        // missing key.
        result.putString("phoneNumber", this.phoneNumber)
        if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
          result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
          result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot as Serializable)
        }
        return result
      }
  }

  private data class ActionSmsVerificationFragmentToSignUpFragment(
    public val phoneNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_smsVerificationFragment_to_signUpFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  public companion object {
    /**
     * This route carries no arguments, so the destination gets only the action id.
     */
    public fun actionToPasswordResetGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_password_reset_graph)

    /**
     * With every default used, the result still holds NONE roots and an empty phone number, not
     * absent keys.
     */
    public fun actionSmsVerificationFragmentToForgotPasswordFragment(
      verificationRoot: SMSVerificationRoot = SMSVerificationRoot.NONE,
      phoneNumber: String = "",
      forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE
    ): NavDirections = ActionSmsVerificationFragmentToForgotPasswordFragment(
        verificationRoot,phoneNumber,forgotPasswordRoot)

    public fun actionSmsVerificationFragmentToSignUpSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smsVerificationFragment_to_signUpSuccessFragment)

    /**
     * Wraps only the phone number; the data class stores it under the "phoneNumber" key.
     */
    public fun actionSmsVerificationFragmentToSignUpFragment(phoneNumber: String = ""):
        NavDirections = ActionSmsVerificationFragmentToSignUpFragment(phoneNumber)
  }
}
