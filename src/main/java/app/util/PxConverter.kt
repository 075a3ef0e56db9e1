package app.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to whole pixels with the screen density of the device.
 */
object PxConverter {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
