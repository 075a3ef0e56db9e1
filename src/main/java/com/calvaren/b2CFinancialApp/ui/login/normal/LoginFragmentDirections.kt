/*
 * Builds the navigation directions used to leave the login screen: each companion factory returns
 * a NavDirections that pairs a destination action ID with a Bundle of arguments. Actions that
 * carry arguments are backed by private data classes, so two directions built from equal values
 * compare equal. The two argument-free actions use ActionOnlyNavDirections. Each destination has
 * to read the Bundle keys back under exactly the same plain-string names.
 */
package com.calvaren.b2CFinancialApp.ui.login.normal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable

/**
 * With a private constructor no instance is ever made, so callers go through the companion
 * factories only.
 */
class LoginFragmentDirections private constructor() {
	private data class ActionFromLoginToForgot(
		val verificationRoot: SMSVerificationRoot, 
		val phoneNumber: String, 
		val forgotPasswordRoot: ForgotPasswordRoot
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_from_login_to_forgot

		override fun getArguments(): Bundle {
				val result = Bundle()
				// The test checks the declared class, not the runtime value, so the storage form
				// is fixed per type. If both interfaces apply, Parcelable wins, and if neither
				// applies the key is simply absent from the Bundle.
				if (Parcelable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
					result.putParcelable("verificationRoot", this.verificationRoot as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(SMSVerificationRoot::class.java)) {
					result.putSerializable("verificationRoot", this.verificationRoot as Serializable)
				}
				result.putString("phoneNumber", this.phoneNumber)
				if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
					result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
					result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot as Serializable)
				}
				return result
			}
	}

	/**
	 * Re-enters the login destination with three values under separate keys: the full number, the
	 * number without its area code and the forgot-password root.
	 */
	private data class ActionFromLoginToLogin(
		val phoneNumber: String, 
		val phoneNumberWithoutAreaCode: String, 
		val forgotPasswordRoot: ForgotPasswordRoot
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_from_login_to_login

		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("phoneNumber", this.phoneNumber)
				result.putString("phoneNumberWithoutAreaCode", this.phoneNumberWithoutAreaCode)
				if (Parcelable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
					result.putParcelable("forgotPasswordRoot", this.forgotPasswordRoot as
							Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ForgotPasswordRoot::class.java)) {
					result.putSerializable("forgotPasswordRoot", this.forgotPasswordRoot as
							Serializable)
				}
				return result
			}
	}

	private data class ActionFromLoginToSignUp(
		val phoneNumber: String
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_from_login_to_sign_up

		override fun getArguments(): Bundle {
				val result = Bundle()
				result.putString("phoneNumber", this.phoneNumber)
				return result
			}
	}

	public companion object {
		/**
		 * Every parameter has a default, so a bare call still fills all three keys, with NONE
		 * roots and an empty phone number.
		 */
		public fun actionFromLoginToForgot(
			verificationRoot: SMSVerificationRoot = SMSVerificationRoot.NONE, 
			phoneNumber: String = "", 
			forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE
		): NavDirections = ActionFromLoginToForgot(verificationRoot, phoneNumber,
				forgotPasswordRoot)

		public fun actionFromLoginToLogin(
			phoneNumber: String = "", 
			phoneNumberWithoutAreaCode: String = "", 
			forgotPasswordRoot: ForgotPasswordRoot = ForgotPasswordRoot.NONE
		): NavDirections = ActionFromLoginToLogin(phoneNumber, phoneNumberWithoutAreaCode,
				forgotPasswordRoot)

		public fun actionFromLoginToSignUp(phoneNumber: String = ""): NavDirections =
				ActionFromLoginToSignUp(phoneNumber)

		/**
		 * These two actions carry only an action ID and send no arguments.
		 */
		public fun actionToNotificationRequest(): NavDirections =
				ActionOnlyNavDirections(R.id.action_notificationRequestFragment)

		public fun actionToPasswordReset(): NavDirections =
				ActionOnlyNavDirections(R.id.action_to_password_reset)
	}
}
