/*
 * Switches the app's launcher alias to match today's date. inject works out today's alias from
 * IconDateEnum and getDiscountDay, then compares it with the alias saved in PrefsStore. When they
 * differ, it enables the new alias, disables the saved one and stores the new name.
 */
package app.network.service

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import logging.AppLogger
import app.util.PrefsStore
import com.calvaren.b2CFinancialApp.models.enums.IconDateEnum
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivity
import java.util.Calendar

class AppIconSwitcher(
    private val context: Context
) : SplashActivityInjector {
    private val packageManager = context.packageManager

    private fun getSavedActivityAlias(): String {
        // Falls back to the default alias when nothing has been saved yet, as on first run.
        return PrefsStore(context).getString("SELECTED_ACTIVITY_NAME")
            ?: IconDateEnum.DEFAULT.activityAlias
    }

    private fun getCurrentActivityAlias(): String {
        var newActivity = IconDateEnum.DEFAULT.activityAlias
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val discountDate = getDiscountDay()
        // Entries are tried in declaration order and the first match wins. An entry whose days
        // differ, and which is not one of the three named ones, never matches here.
        for (entry in IconDateEnum.values()) {
            if (entry.startDay == entry.endDay) {
                if (day == entry.startDay && month == entry.startMonth) {
                    newActivity = entry.activityAlias
                    break
                }
            } else if (entry == IconDateEnum.ELEVEN_NOVEMBER_DISCOUNT || entry == IconDateEnum.TWENTY_NINE_OCTOBER) {
                if (day in entry.startDay..entry.endDay && entry.endMonth == month) {
                    newActivity = entry.activityAlias
                    break
                }
            } else if (IconDateEnum.NEW_YEAR == entry) {
                // This range wraps across two months: a day on or after startDay in startMonth
                // matches, and so does a day on or before endDay in endMonth.
                if ((day >= entry.startDay && month == entry.startMonth) || (day <= entry.endDay && month == entry.endMonth)) {
                    newActivity = entry.activityAlias
                    break
                }
            }
        }
        // Runs after the scan, so the last Friday of November overrides whatever alias the scan
        // chose.
        if (discountDate != null && day == discountDate) newActivity =
            IconDateEnum.ELEVEN_NOVEMBER_DISCOUNT.activityAlias
        return newActivity
    }

    // In November, returns today's day of month when today is the month's last Friday; otherwise
    // null
    private fun getDiscountDay(): Int? {
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.MONTH) != 10) return null

        val todayDay = calendar.get(Calendar.DAY_OF_MONTH)
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // With the calendar on the month's last day, DAY_OF_WEEK describes that day. For a 30-day
        // November ending on a Sunday (1), 1 - 6 = -5 wraps to 2, which gives day 28.
        calendar.set(Calendar.DAY_OF_MONTH, daysInMonth)
        // DAY_OF_WEEK of the month's last day runs Sunday=1 to Saturday=7, so Friday is 6. On a
        // Wednesday (4), -2 wraps to 5, so the last Friday is 5 days earlier. On a Friday the
        // offset is 0.
        val lastFriday = daysInMonth - ((calendar.get(Calendar.DAY_OF_WEEK) - 6).let {
            if (it < 0) it + 7 else it
        })

        return if (lastFriday == todayDay) todayDay else null
    }

    override fun inject(splashActivity: SplashActivity) {
        try {
            val savedAlias = getSavedActivityAlias()
            val currentAlias = getCurrentActivityAlias()

            if (savedAlias == currentAlias) return

            // The new alias is enabled before the old one is disabled, so at no point between the
            // two calls are both of them disabled.
            packageManager.setComponentEnabledSetting(
                ComponentName(splashActivity, currentAlias),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            packageManager.setComponentEnabledSetting(
                ComponentName(splashActivity, savedAlias),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            // Written only after both component changes succeed. If either one throws, the catch
            // skips this write, and the next inject sees the old alias and tries the switch again.
            PrefsStore(context).putString("SELECTED_ACTIVITY_NAME", currentAlias)
        } catch (e: Exception) {
            AppLogger.instance.log(e.message.toString())
        }
    }

}
