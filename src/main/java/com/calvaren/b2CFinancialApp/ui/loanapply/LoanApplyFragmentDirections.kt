/*
 * Builds the navigation actions that lead away from the loan application screen. Each companion
 * factory wraps its arguments in a private NavDirections data class, which pairs a fixed R.id
 * action with a Bundle that getArguments builds on each call. The argument keys are string
 * literals, and they must match the keys the target screen reads, such as
 * LoanApplyResultFragmentArgs.fromBundle for the result screen. Because the actions are data
 * classes, two actions with equal arguments compare equal.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply

import android.os.Bundle
import android.os.Parcelable
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Holds only factory methods. The private constructor blocks instances, and each action class is
 * private, so callers only ever see NavDirections.
 */
abstract class LoanApplyFragmentDirections private constructor() {
  /**
   * Carries the two loan strings and an optional LoanResponse to the result screen.
   */
  private data class ActionToLoanApplyResultFragment(
    public val loanCount: String,
    public val loanMonth: String,
    public val loanResponse: LoanResponse?,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_loanApplyResultFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("loanCount", this.loanCount)
      result.putString("loanMonth", this.loanMonth)
      // The class check runs when the Bundle is built. putParcelable is used if LoanResponse
      // implements Parcelable, and putSerializable otherwise. If it implements neither, the key is
      // left out, and the reader falls back to null. A null loanResponse is still stored under the
      // key, because both casts are nullable.
      if (Parcelable::class.java.isAssignableFrom(LoanResponse::class.java)) {
        result.putParcelable("loanResponse", this.loanResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LoanResponse::class.java)) {
        result.putSerializable("loanResponse", this.loanResponse as Serializable?)
      }
      return result
    }
  }

  /**
   * Sends the bottom-navigation origin to the ad campaign list.
   */
  private data class ActionToAdCampaignListFragment(
    public val fromBottomNavigation: BottomNavigationEnum,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_adCampaignListFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A Kotlin enum extends java.lang.Enum, which implements Serializable, so the Serializable
      // branch runs unless BottomNavigationEnum also implements Parcelable. The cast is non-null
      // because the field cannot be null.
      if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
      }
      return result
    }
  }

  /**
   * Has the same argument and Bundle layout as ActionToAdCampaignListFragment; only the action id
   * differs.
   */
  private data class ActionToSettingsFragment(
    public val fromBottomNavigation: BottomNavigationEnum,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_settingsFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
      }
      return result
    }
  }

  /**
   * term is a primitive Int, so it goes into the Bundle with putInt and needs no type check.
   */
  private data class ActionToTermSelectDialogFragment(
    public val term: Int,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_termSelectDialogFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("term", this.term)
      return result
    }
  }

  /**
   * The only action with two arguments. Each one is type-checked and written on its own, so one
   * key can be stored while the other is skipped.
   */
  private data class ActionToNotificationFragment(
    public val notificationResponse: WorkOrderResultListResponse?,
    public val fromBottomNavigation: BottomNavigationEnum,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_notificationFragment

    public override fun getActionId(): Int = actionId

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // notificationResponse may be null. If WorkOrderResultListResponse is neither Parcelable nor
      // Serializable, the key is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) {
        result.putParcelable("notificationResponse", this.notificationResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) {
        result.putSerializable("notificationResponse", this.notificationResponse as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
        result.putSerializable("fromBottomNavigation", this.fromBottomNavigation as Serializable)
      }
      return result
    }
  }

  /**
   * These factories are the only way to create the actions. Each one returns the action typed as
   * NavDirections.
   */
  public companion object {
    public fun actionToLoanApplyResultFragment(
      loanCount: String,
      loanMonth: String,
      loanResponse: LoanResponse?,
    ): NavDirections = ActionToLoanApplyResultFragment(loanCount, loanMonth, loanResponse)

    public fun actionToAdCampaignListFragment(fromBottomNavigation: BottomNavigationEnum):
        NavDirections = ActionToAdCampaignListFragment(fromBottomNavigation)

    public fun actionToSettingsFragment(fromBottomNavigation: BottomNavigationEnum): NavDirections
        = ActionToSettingsFragment(fromBottomNavigation)

    public fun actionToTermSelectDialogFragment(term: Int): NavDirections =
        ActionToTermSelectDialogFragment(term)

    public fun actionToNotificationFragment(
      notificationResponse: WorkOrderResultListResponse?,
      fromBottomNavigation: BottomNavigationEnum,
    ): NavDirections = ActionToNotificationFragment(notificationResponse, fromBottomNavigation)
  }
}
