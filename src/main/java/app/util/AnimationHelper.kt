/*
 * Chooses one view animation per AnimationType and starts it on the target. Fades are built by
 * fade as a combined slide and alpha change, the scale grows from the centre, and the shake is a
 * short sideways wobble. Distances are turned from dp into px once, when the helper is
 * constructed. Visibility is changed around each fade so the view's state matches its last frame.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * Plays the AnimationType view animations. A faded-out view is left INVISIBLE, so it keeps its
 * place in the layout; a fade in makes it VISIBLE again first.
 */
class AnimationHelper(context: Context) {

    // Sideways travel of the fades and the shake, in px.
    private val fadeDistance = FADE_DISTANCE_DP * context.resources.displayMetrics.density
    /**
     * On a screen density of 2, fadeDistance is 48 px and shakeDistance is 8 px.
     */
    private val shakeDistance = SHAKE_DISTANCE_DP * context.resources.displayMetrics.density

    fun animate(type: AnimationType, target: View, duration: Long = DEFAULT_DURATION) {
        val animation = when (type) {
            AnimationType.FADE_OUT_LEFT -> fade(0f, -fadeDistance, 1f, 0f)
            AnimationType.FADE_OUT_RIGHT -> fade(0f, fadeDistance, 1f, 0f)
            AnimationType.FADE_IN_LEFT -> fade(-fadeDistance, 0f, 0f, 1f)
            AnimationType.FADE_IN_RIGHT -> fade(fadeDistance, 0f, 0f, 1f)
            // Grows from zero to full size around the view's own centre, the pivot at half its
            // width and height.
            AnimationType.SCALE_UP_FROM_MIDDLE -> ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            AnimationType.SHAKE -> TranslateAnimation(0f, shakeDistance, 0f, 0f).apply {
                // The cycle interpolator swings the offset out and back twice and ends at 0, so
                // the view returns to its place.
                interpolator = CycleInterpolator(SHAKE_CYCLES)
            }
        }
        animation.duration = duration
        when (type) {
            AnimationType.FADE_OUT_LEFT, AnimationType.FADE_OUT_RIGHT -> {
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // A view animation does not keep its last frame, so without this the view
                        // would jump back to full alpha when it ends.
                        target.visibility = View.INVISIBLE
                    }
                })
            }
            // Set before starting, because an INVISIBLE view draws nothing while it animates.
            AnimationType.FADE_IN_LEFT, AnimationType.FADE_IN_RIGHT -> target.visibility = View.VISIBLE
            else -> {}
        }
        target.startAnimation(animation)
    }

    private fun fade(fromX: Float, toX: Float, fromAlpha: Float, toAlpha: Float): Animation =
        AnimationSet(true).apply {
            // With AnimationSet(true), the slide and the fade share the set's interpolator and run
            // in step.
            addAnimation(TranslateAnimation(fromX, toX, 0f, 0f))
            addAnimation(AlphaAnimation(fromAlpha, toAlpha))
        }

    companion object {
        private const val DEFAULT_DURATION = 300L
        private const val FADE_DISTANCE_DP = 24f
        private const val SHAKE_DISTANCE_DP = 4f
        private const val SHAKE_CYCLES = 2f
    }
}
