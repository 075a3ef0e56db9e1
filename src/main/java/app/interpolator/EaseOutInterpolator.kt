package app.interpolator

import android.animation.TimeInterpolator

/**
 * Starts quickly and slows down towards the end; the mirror image of EaseInInterpolator.
 */
class EaseOutInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val remaining = 1f - input
        return 1f - remaining * remaining
    }
}
