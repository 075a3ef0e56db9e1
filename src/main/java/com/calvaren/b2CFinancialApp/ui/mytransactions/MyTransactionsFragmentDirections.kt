/*
 * Builds navigation directions for the three actions that leave the transactions screen. The
 * private constructor leaves the companion factories as the only entry point. Two actions carry
 * arguments through private data classes that implement NavDirections and pack those arguments
 * into a Bundle, while the filter action carries none.
 */
package com.calvaren.b2CFinancialApp.ui.mytransactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import java.io.Serializable

class MyTransactionsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal.
   */
  private data class ActionToNotificationFragment(
    private val notificationResponse: WorkOrderResultListResponse? = null,
    private val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_notificationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The response is written as Parcelable or else as Serializable. A null response still
        // creates the key with a null value, and a class that is neither leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) {
          result.putParcelable("notificationResponse", this.notificationResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) {
          result.putSerializable("notificationResponse", this.notificationResponse as Serializable?)
        }
        // Kotlin enums are always Serializable, so fromBottomNavigation is stored even when the
        // enum is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
        }
        return result
      }
  }

  private data class ActionToSettingsFragment(
    private val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_settingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Navigates to the filter screen with an empty argument bundle.
     */
    fun actionToMyTransactionFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myTransactionFilterFragment)

    fun actionToNotificationFragment(notificationResponse: WorkOrderResultListResponse? = null,
        fromBottomNavigation: BottomNavigationEnum): NavDirections =
        ActionToNotificationFragment(notificationResponse, fromBottomNavigation)

    /**
     * fromBottomNavigation has no default here, so callers must always supply it.
     */
    fun actionToSettingsFragment(fromBottomNavigation: BottomNavigationEnum): NavDirections =
        ActionToSettingsFragment(fromBottomNavigation)
  }
}
