/*
 * Builds the navigation requests that leave the sign-up screen. Each companion factory wraps its
 * arguments in a private NavDirections class that reports one action id and packs those arguments
 * into a Bundle under fixed key strings. A caller passes the returned object to a navigation
 * controller, which reads getActionId and getArguments. The destination must read the same key
 * strings. The two login routes carry identical arguments and differ only in action id. Each
 * direction class defines value equality over its arguments, so two requests with the same values
 * compare equal and hash alike.
 */
package com.calvaren.b2CFinancialApp.ui.signup

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is only a holder for the companion factories and is
 * never instantiated.
 */
class SignUpFragmentDirections private constructor() {
  companion object {
    /**
     * Both arguments are required. The phone number is stored as a plain string, and the root
     * object is stored by whichever path getArguments picks, Parcelable or Serializable.
     */
    fun actionSignUpFragmentToSmsVerificationFragment(phoneNumber: String,
        verificationRoot: SMSVerificationRoot): NavDirections =
        ActionSignUpFragmentToSmsVerificationFragment(phoneNumber, verificationRoot)

    /**
     * Every argument is optional. With no arguments, both phone strings are empty and
     * forgotPasswordRoot is ForgotPasswordRoot.NONE, so the Bundle still holds all three keys.
     */
    fun actionSignUpFragmentToLoginFragment(
      phoneNumber: String = "",
      phoneNumberWithoutAreaCode: String = "",
      forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE,
    ): NavDirections =
        ActionSignUpFragmentToLoginFragment(phoneNumber, phoneNumberWithoutAreaCode,
        forgotPasswordRoot)

    /**
     * Takes a single required PDFEnum argument for the PDF viewer dialog action.
     */
    fun actionToPdfViewerDialog(pdfEnum: PDFEnum): NavDirections =
        ActionToPdfViewerDialog(pdfEnum)

    /**
     * Has the same parameters and defaults as actionSignUpFragmentToLoginFragment, but it is bound
     * to action_from_signUpFragment_to_login, so only the action id differs.
     */
    fun actionFromSignUpFragmentToLogin(
      phoneNumber: String = "",
      phoneNumberWithoutAreaCode: String = "",
      forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE,
    ): NavDirections = ActionFromSignUpFragmentToLogin(phoneNumber, phoneNumberWithoutAreaCode,
      forgotPasswordRoot)
  }

  private class ActionSignUpFragmentToSmsVerificationFragment(
    private val phoneNumber: String,
    private val verificationRoot: SMSVerificationRoot,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpFragment_to_smsVerificationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      // The type test runs on the declared class, not the instance. Parcelable is tried first and
      // Serializable second. If SMSVerificationRoot is neither, verificationRoot is left out of
      // the Bundle.
      if (Parcelable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
        result.putParcelable("verificationRoot", this.verificationRoot as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
        result.putSerializable("verificationRoot", this.verificationRoot as Serializable)
      }
      return result
    }

    /**
     * Compares by argument values, so two requests for the same number and root are equal even
     * when they are separate objects.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSignUpFragmentToSmsVerificationFragment) return false

      if (phoneNumber != other.phoneNumber) return false
      if (verificationRoot != other.verificationRoot) return false

      return true
    }

    /**
     * Combines the field hashes as 31 * phoneNumber hash + verificationRoot hash. With hashes 1
     * and 2 the result is 33. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      result = 31 * result + verificationRoot.hashCode()
      return result
    }

    /**
     * Prints both arguments, including the phone number, as plain text.
     */
    override fun toString(): String =
        "ActionSignUpFragmentToSmsVerificationFragment(phoneNumber=$phoneNumber, verificationRoot=$verificationRoot)"
  }

  private class ActionSignUpFragmentToLoginFragment(
    private val phoneNumber: String,
    private val phoneNumberWithoutAreaCode: String,
    private val forgotPasswordRoot: ForgotPasswordRoot,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpFragment_to_loginFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("phoneNumberWithoutAreaCode", this.phoneNumberWithoutAreaCode)
      // Parcelable wins when ForgotPasswordRoot implements both interfaces. When it implements
      // neither, only the two phone strings reach the destination.
      if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
        result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
        result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot as Serializable)
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSignUpFragmentToLoginFragment) return false

      if (phoneNumber != other.phoneNumber) return false
      if (phoneNumberWithoutAreaCode != other.phoneNumberWithoutAreaCode) return false
      if (forgotPasswordRoot != other.forgotPasswordRoot) return false

      return true
    }

    /**
     * Folds three fields in order. With hashes 1, 2 and 3 the result is 31 * (31 * 1 + 2) + 3 =
     * 1026.
     */
    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      result = 31 * result + phoneNumberWithoutAreaCode.hashCode()
      result = 31 * result + forgotPasswordRoot.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSignUpFragmentToLoginFragment(phoneNumber=$phoneNumber, phoneNumberWithoutAreaCode=$phoneNumberWithoutAreaCode, forgotPasswordRoot=$forgotPasswordRoot)"
  }

  private class ActionToPdfViewerDialog(
    private val pdfEnum: PDFEnum,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_pdfViewerDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This Bundle holds only pdfEnum, and only when PDFEnum is Parcelable or Serializable.
      // Otherwise the dialog receives an empty Bundle.
      if (Parcelable::class.java.isAssignableFrom(PDFEnum::class.java)) {
        result.putParcelable("pdfEnum", this.pdfEnum as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PDFEnum::class.java)) {
        result.putSerializable("pdfEnum", this.pdfEnum as Serializable)
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToPdfViewerDialog) return false

      if (pdfEnum != other.pdfEnum) return false

      return true
    }

    /**
     * With a single field, its hash is used directly, which matches equals comparing only pdfEnum.
     */
    override fun hashCode(): Int = pdfEnum.hashCode()

    override fun toString(): String = "ActionToPdfViewerDialog(pdfEnum=$pdfEnum)"
  }

  private class ActionFromSignUpFragmentToLogin(
    private val phoneNumber: String,
    private val phoneNumberWithoutAreaCode: String,
    private val forgotPasswordRoot: ForgotPasswordRoot,
  ) : NavDirections {
    /**
     * This action id is the only difference from ActionSignUpFragmentToLoginFragment; the argument
     * keys are the same.
     */
    override fun getActionId(): Int = R.id.action_from_signUpFragment_to_login

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("phoneNumberWithoutAreaCode", this.phoneNumberWithoutAreaCode)
      if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
        result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
        result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot as Serializable)
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // An ActionSignUpFragmentToLoginFragment with the same values is still not equal, because
      // this type check fails first.
      if (other !is ActionFromSignUpFragmentToLogin) return false

      if (phoneNumber != other.phoneNumber) return false
      if (phoneNumberWithoutAreaCode != other.phoneNumberWithoutAreaCode) return false
      if (forgotPasswordRoot != other.forgotPasswordRoot) return false

      return true
    }

    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      result = 31 * result + phoneNumberWithoutAreaCode.hashCode()
      result = 31 * result + forgotPasswordRoot.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionFromSignUpFragmentToLogin(phoneNumber=$phoneNumber, phoneNumberWithoutAreaCode=$phoneNumberWithoutAreaCode, forgotPasswordRoot=$forgotPasswordRoot)"
  }
}
