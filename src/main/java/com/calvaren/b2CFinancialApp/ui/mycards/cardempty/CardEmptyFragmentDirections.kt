/*
 * Builds the navigation actions that leave the empty-cards screen. The companion factory functions
 * wrap a BottomNavigationEnum in private NavDirections classes. Each class pairs a fixed action id
 * with a Bundle that holds that value under "fromBottomNavigation". Callers only ever see the
 * NavDirections interface, which the Navigation library reads through getActionId and
 * getArguments.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardempty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import java.io.Serializable

class CardEmptyFragmentDirections private constructor() {
  private data class ActionToAdCampaignListFragment(
    public val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_adCampaignListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The enum class is checked at runtime, and Parcelable takes priority over Serializable.
        // Kotlin enums are Serializable through java.lang.Enum, so the Serializable branch runs
        // unless the enum also implements Parcelable. If neither applies, the Bundle is returned
        // empty.
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation",
              this.fromBottomNavigation as Serializable)
        }
        return result
      }
  }

  private data class ActionToSettingsFragment(
    public val fromBottomNavigation: BottomNavigationEnum
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_settingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This is the same key and the same type choice as the ad campaign action, so the
        // destinations read the argument in the same way.
        if (Parcelable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putParcelable("fromBottomNavigation", this.fromBottomNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomNavigationEnum::class.java)) {
          result.putSerializable("fromBottomNavigation",
              this.fromBottomNavigation as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionToAdCampaignListFragment(fromBottomNavigation: BottomNavigationEnum):
        NavDirections = ActionToAdCampaignListFragment(fromBottomNavigation)

    /**
     * Only this factory has a default. A call with no argument records MY_CARDS as the origin,
     * while the ad campaign action requires the caller to pass it.
     */
    public fun actionToSettingsFragment(fromBottomNavigation: BottomNavigationEnum =
        BottomNavigationEnum.MY_CARDS): NavDirections =
        ActionToSettingsFragment(fromBottomNavigation)
  }
}
