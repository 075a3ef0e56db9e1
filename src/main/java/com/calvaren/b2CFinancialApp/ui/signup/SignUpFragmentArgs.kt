package com.calvaren.b2CFinancialApp.ui.signup

import android.os.Bundle

/**
 * Arguments of signUpFragment in the auth graph: the phone number the user typed on the screen
 * that opened sign-up, empty when there is none.
 */
data class SignUpFragmentArgs(
    val phoneNumber: String = "" // Optional
) {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        /**
         * Reads the arguments from [bundle]; a missing phoneNumber falls back to an empty string,
         * while one present with a null value throws.
         */
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else ""
            return SignUpFragmentArgs(phoneNumber)
        }
    }
}
