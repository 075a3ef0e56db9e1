/*
 * Reads the dialog's two navigation arguments from a Bundle into an immutable pair of calendarRoot
 * and calendarType. fromBundle handles both keys the same way. A missing key yields a default, a
 * present key must hold a non-null value of the expected type, and a type that is neither
 * Parcelable nor Serializable is rejected with UnsupportedOperationException.
 */
package com.calvaren.b2CFinancialApp.ui.mytransactions.filter

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.CalendarRoot
import com.calvaren.b2CFinancialApp.models.enums.CalendarViewEnum
import java.io.Serializable

data class CalendarDialogFragmentArgs(
    val calendarRoot: CalendarRoot,
    val calendarType: CalendarViewEnum
) {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CalendarDialogFragmentArgs {
            // Set before any get so that stored values are resolved with the app's class loader
            // when the bundle is unparcelled.
            bundle.classLoader = CalendarDialogFragmentArgs::class.java.classLoader
            val __calendarRoot : CalendarRoot
            // An absent key gives the default TRANSACTION; a present but null value throws
            // IllegalArgumentException, and a value of another type fails the cast with
            // ClassCastException.
            if (bundle.containsKey("calendarRoot")) {
                // An enum type always passes this check, because java.lang.Enum implements
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(CalendarRoot::class.java) ||
                        Serializable::class.java.isAssignableFrom(CalendarRoot::class.java)) {
                    __calendarRoot = bundle.get("calendarRoot") as CalendarRoot?
                            ?: throw IllegalArgumentException("Argument \"calendarRoot\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                            CalendarRoot::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __calendarRoot = CalendarRoot.TRANSACTION
            }

            val __calendarType : CalendarViewEnum
            if (bundle.containsKey("calendarType")) {
                if (Parcelable::class.java.isAssignableFrom(CalendarViewEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(CalendarViewEnum::class.java)) {
                    __calendarType = bundle.get("calendarType") as CalendarViewEnum?
                            ?: throw IllegalArgumentException("Argument \"calendarType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                            CalendarViewEnum::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default when the key is absent, which makes the dialog edit the start of the
                // range.
                __calendarType = CalendarViewEnum.START_DATE
            }
            return CalendarDialogFragmentArgs(__calendarRoot, __calendarType)
        }
    }
}
