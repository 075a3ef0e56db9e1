/*
 * Rebuilds the SMS verification screen's arguments from a Bundle. fromBundle reads each key on its
 * own, substitutes a default when a key is absent, and throws when a present key holds null.
 */
package com.calvaren.b2CFinancialApp.ui.smsverification

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.smsverification.SMSVerificationRoot
import java.io.Serializable

data class SmsVerificationFragmentArgs(

    val phoneNumber: String,

    val verificationRoot: SMSVerificationRoot

) {

    companion object {


        fun fromBundle(bundle: Bundle): SmsVerificationFragmentArgs {

            // Set before any read so the stored SMSVerificationRoot unmarshals with this class's
            // loader.
            bundle.classLoader = SmsVerificationFragmentArgs::class

                .java.classLoader

            val __phoneNumber: String

            if (bundle.containsKey("phoneNumber")) {

                __phoneNumber = bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException(
                        "Argument \"phoneNumber\" is marked as non-null " +

                                "but was passed a null value."
                    )

            } else {

                // An absent key gives an empty string, not an error.
                __phoneNumber = ""

            }

            // A missing key falls back to SMSVerificationRoot.NONE below.
            val __verificationRoot:

                    SMSVerificationRoot?

            if (bundle.containsKey("verificationRoot")) {

                // Checks the declared class, not the stored value, so the outcome is the same on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(

                        SMSVerificationRoot::class.java

                    ) ||

                    Serializable::class.java.isAssignableFrom(

                        SMSVerificationRoot::class.java

                    )

                ) {

                    // The nullable cast lets a stored null reach the elvis and throw; a value of
                    // another type fails the cast instead.
                    __verificationRoot = bundle.get("verificationRoot") as

                            SMSVerificationRoot? ?: throw IllegalArgumentException(

                        "Argument \"verificationRoot\"" +

                                " is marked as non-null but was passed a null value."

                    )

                } else

                    throw UnsupportedOperationException(

                        SMSVerificationRoot::class.java.name +

                                " must implement Parcelable or" +

                                " Serializable or must be an Enum."

                    )

            } else

                __verificationRoot = SMSVerificationRoot.NONE

            return SmsVerificationFragmentArgs(__phoneNumber, __verificationRoot)

        }

    }

}
