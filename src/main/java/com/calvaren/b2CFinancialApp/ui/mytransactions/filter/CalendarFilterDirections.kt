/*
 * Builds the navigation actions that leave the calendar filter screen: one to the transactions
 * list with no arguments, and one to the calendar dialog that carries a CalendarRoot and a
 * CalendarViewEnum. The private constructor prevents instances, so callers use only the companion
 * factory functions, which return NavDirections objects pairing an action id with its argument
 * Bundle.
 */
package com.calvaren.b2CFinancialApp.ui.mytransactions.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CalendarRoot
import com.calvaren.b2CFinancialApp.models.enums.CalendarViewEnum

abstract class CalendarFilterDirections private constructor() {
    companion object {
        fun actionToMyTransactionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myTransactionsFragment)

        /**
         * Both values are kept in a data class and are written into a Bundle only when
         * getArguments is called.
         */
        fun actionToCalendarDialogFragment(calendarRoot: CalendarRoot, calendarType: CalendarViewEnum): NavDirections =
                ActionToCalendarDialogFragment(calendarRoot, calendarType)
    }

    private data class ActionToCalendarDialogFragment(
            val calendarRoot: CalendarRoot,
            val calendarType: CalendarViewEnum
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_calendarDialogFragment

        override fun getArguments(): Bundle = Bundle().apply {
                // Each type is checked by reflection, and Parcelable takes priority over
                // Serializable; if a type is neither, its key is left out of the Bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(CalendarRoot::class.java)) {
                    putParcelable("calendarRoot", this@ActionToCalendarDialogFragment.calendarRoot as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(CalendarRoot::class.java)) {
                    putSerializable("calendarRoot", this@ActionToCalendarDialogFragment.calendarRoot as java.io.Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(CalendarViewEnum::class.java)) {
                    putParcelable("calendarType", this@ActionToCalendarDialogFragment.calendarType as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(CalendarViewEnum::class.java)) {
                    putSerializable("calendarType", this@ActionToCalendarDialogFragment.calendarType as java.io.Serializable)
                }
            }
    }
}
