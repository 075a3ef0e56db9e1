package app.interpolator

import android.animation.TimeInterpolator

/**
 * Starts slowly and speeds up: the square of the elapsed fraction.
 */
class EaseInInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = input * input
}
