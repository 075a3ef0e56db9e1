/*
 * Rebuilds the notification screen's arguments from a Bundle. fromBundle reads two keys, casts
 * each stored value to its expected type, and uses the constructor defaults when a key is absent.
 * The response may end up null, but once the bottom-navigation key is present its value must be
 * non-null.
 */
package com.calvaren.b2CFinancialApp.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import java.io.Serializable

data class NotificationFragmentArgs(
    val notificationResponse: WorkOrderResultListResponse? = null,
    val fromBottomNavigation: BottomNavigationEnum = BottomNavigationEnum.MY_CARDS,
) {
    companion object {
        fun fromBundle(bundle: Bundle): NotificationFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the app's own classes when
            // get is called below.
            bundle.classLoader = NotificationFragmentArgs::class.java.classLoader
            val notificationResponse: WorkOrderResultListResponse?
            if (bundle.containsKey("notificationResponse")) {
                // Both the Parcelable and Serializable branches do the same cast, so the checks
                // only decide whether the value is read at all; a type that is neither leads to
                // UnsupportedOperationException.
                notificationResponse = when {
                    Parcelable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java) -> {
                        bundle.get("notificationResponse") as WorkOrderResultListResponse?
                    }
                    Serializable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java) -> {
                        bundle.get("notificationResponse") as WorkOrderResultListResponse?
                    }
                    else -> throw
                    UnsupportedOperationException(WorkOrderResultListResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                notificationResponse = null
            }
            val fromBottomNavigation: BottomNavigationEnum
            // A present key that holds null throws IllegalArgumentException, while a missing key
            // gives MY_CARDS, the same as the constructor default.
            if (bundle.containsKey("fromBottomNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
                    fromBottomNavigation =
                        bundle.get("fromBottomNavigation") as BottomNavigationEnum?
                            ?:
                            throw IllegalArgumentException("Argument \"fromBottomNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    throw
                    UnsupportedOperationException(BottomNavigationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                fromBottomNavigation = BottomNavigationEnum.MY_CARDS
            }
            return NotificationFragmentArgs(notificationResponse, fromBottomNavigation)
        }
    }
}
