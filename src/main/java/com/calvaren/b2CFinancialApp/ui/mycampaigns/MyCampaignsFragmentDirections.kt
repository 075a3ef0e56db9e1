/*
 * Builds the navigation directions for leaving the my-campaigns screen. Companion factory
 * functions return NavDirections objects, each pairing an action ID with an argument Bundle. Two
 * destinations take no arguments and use ActionOnlyNavDirections. The other four wrap their
 * arguments in private classes whose getArguments writes them under fixed string keys, and the
 * receiving screen must read those same keys. Each class defines value equality over its
 * arguments, so two directions built from equal arguments compare equal and hash alike.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import java.io.Serializable

/**
 * The private constructor on an abstract class means no instance can exist; callers use only the
 * companion functions.
 */
abstract class MyCampaignsFragmentDirections private constructor() {
  companion object {
    /**
     * The two arguments are stored under the keys "campaignId" and "listPosition".
     */
    public fun actionToMyCampaignsDetailsFragment(
      campaignId: String,
      listPosition: Int,
    ): NavDirections = ActionToMyCampaignsDetailsFragment(campaignId, listPosition)

    public fun actionToMyCampaignsFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCampaignsFragment_to_myCampaignsFilter)

    public fun actionToMyFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCampaignsFragment_to_myFavoritesFragment)

    public fun actionToAdCampaignListFragment(fromBottomNavigation: BottomNavigationEnum):
        NavDirections = ActionToAdCampaignListFragment(fromBottomNavigation)

    /**
     * notificationResponse may be null and is still written under its key, with a null value.
     */
    public fun actionToNotificationFragment(notificationResponse: WorkOrderResultListResponse?,
        fromBottomNavigation: BottomNavigationEnum): NavDirections =
        ActionToNotificationFragment(notificationResponse, fromBottomNavigation)

    public fun actionToSettingsFragment(fromBottomNavigation: BottomNavigationEnum):
        NavDirections = ActionToSettingsFragment(fromBottomNavigation)
  }

  private class ActionToMyCampaignsDetailsFragment(
    public val campaignId: String,
    public val listPosition: Int,
  ) : NavDirections {
    private val actionId: Int =
        R.id.action_myCampaignsFragment_to_myCampaignsDetailsFragment

    override fun getActionId(): Int = actionId

    /**
     * A fresh Bundle is built on every call. For example, campaignId "abc" and listPosition 3 give
     * a Bundle holding "campaignId" = "abc" and "listPosition" = 3.
     */
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putString("campaignId", this.campaignId)
        bundle.putInt("listPosition", this.listPosition)
        return bundle
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToMyCampaignsDetailsFragment) return false
      if (campaignId != other.campaignId) return false
      if (listPosition != other.listPosition) return false
      return true
    }

    /**
     * Combines both fields the same way equals compares them. With a campaignId hash of h and
     * listPosition 3, the result is 31 * h + 3.
     */
    public override fun hashCode(): Int {
      var result = campaignId.hashCode()
      result = 31 * result + listPosition
      return result
    }

    public override fun toString(): String =
        "ActionMyCampaignsFragmentToMyCampaignsDetailsFragment(campaignId=$campaignId, listPosition=$listPosition)"
  }

  private class ActionToAdCampaignListFragment(
    public val fromBottomNavigation: BottomNavigationEnum,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_adCampaignListFragment

    override fun getActionId(): Int = actionId

    /**
     * Chooses the Bundle method at runtime from the enum's type. Kotlin enums are Serializable, so
     * if the enum is not Parcelable, the second branch runs. If a type were neither, the key would
     * be left out of the Bundle.
     */
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          bundle.putParcelable("fromBottomNavigation", this.fromBottomNavigation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)
            ) {
          bundle.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
              Serializable)
        }
        return bundle
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToAdCampaignListFragment) return false
      if (fromBottomNavigation != other.fromBottomNavigation) return false
      return true
    }

    /**
     * Only the single field is compared in equals, so its hash alone is enough.
     */
    public override fun hashCode(): Int = fromBottomNavigation.hashCode()

    public override fun toString(): String =
        "ActionToAdCampaignListFragment(fromBottomNavigation=$fromBottomNavigation)"
  }

  private class ActionToNotificationFragment(
    public val notificationResponse: WorkOrderResultListResponse?,
    public val fromBottomNavigation: BottomNavigationEnum,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_notificationFragment

    override fun getActionId(): Int = actionId

    /**
     * Each argument goes through the same Parcelable-then-Serializable check, independently of the
     * other.
     */
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)) {
            // The cast is to a nullable type, so a null response is stored as null instead of
            // failing the cast.
            bundle.putParcelable("notificationResponse", this.notificationResponse as
                Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkOrderResultListResponse::class.java)
            ) {
          bundle.putSerializable("notificationResponse", this.notificationResponse as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          bundle.putParcelable("fromBottomNavigation", this.fromBottomNavigation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)
            ) {
          bundle.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
              Serializable)
        }
        return bundle
      }

    /**
     * Comparing notificationResponse relies on WorkOrderResultListResponse's own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToNotificationFragment) return false
      if (notificationResponse != other.notificationResponse) return false
      if (fromBottomNavigation != other.fromBottomNavigation) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null response contributes 0. For example, with a null response the result is simply 31 *
      // 0 + fromBottomNavigation.hashCode().
      var result = notificationResponse?.hashCode() ?: 0
      result = 31 * result + fromBottomNavigation.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionToNotificationFragment(notificationResponse=$notificationResponse, fromBottomNavigation=$fromBottomNavigation)"
  }

  private class ActionToSettingsFragment(
    public val fromBottomNavigation: BottomNavigationEnum,
  ) : NavDirections {
    private val actionId: Int = R.id.action_to_settingsFragment

    override fun getActionId(): Int = actionId

    /**
     * Same argument-writing pattern as ActionToAdCampaignListFragment, under the key
     * "fromBottomNavigation".
     */
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          bundle.putParcelable("fromBottomNavigation", this.fromBottomNavigation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)
            ) {
          bundle.putSerializable("fromBottomNavigation", this.fromBottomNavigation as
              Serializable)
        }
        return bundle
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSettingsFragment) return false
      if (fromBottomNavigation != other.fromBottomNavigation) return false
      return true
    }

    public override fun hashCode(): Int = fromBottomNavigation.hashCode()

    public override fun toString(): String =
        "ActionToSettingsFragment(fromBottomNavigation=$fromBottomNavigation)"
  }
}
