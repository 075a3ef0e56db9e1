package app.interpolator

import android.animation.TimeInterpolator

/**
 * Covers most of the way early and settles slowly: a cubic ease out, quicker than
 * EaseOutInterpolator.
 */
class FastInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val remaining = 1f - input
        return 1f - remaining * remaining * remaining
    }
}
