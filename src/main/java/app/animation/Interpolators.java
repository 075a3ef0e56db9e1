/*
 * Holds five TimeInterpolator instances created once when the class loads and shared by any
 * caller. It also provides static helpers that blend between two numbers by a fraction.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.EaseInInterpolator;
import app.interpolator.EaseOutInterpolator;
import app.interpolator.FastInterpolator;

public abstract class Interpolators {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastInterpolator = new FastInterpolator();
    public static final TimeInterpolator easeInInterpolator = new EaseInInterpolator();
    public static final TimeInterpolator easeOutInterpolator = new EaseOutInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * No clamping is done, so a fraction outside 0..1 extrapolates: lerp(10, 20, 1.5) gives 10 +
     * 10 * 1.5 = 25.
     */
    public static float lerp(float a, float b, float fraction) {
        return a + (b - a) * fraction;
    }

    // Maps input from [startInput, endInput] onto [start, end], clamped at both ends.
    public static float lerpClamped(float start, float end, float startInput, float endInput, float input) {
        // Inputs at or beyond either bound return that bound exactly, which also covers startInput
        // == endInput before any division.
        if (input <= startInput) {
            return start;
        }
        if (input >= endInput) {
            return end;
        }
        // This is only reached when startInput < input < endInput, so the divisor is positive. For
        // example, start 0, end 100, inputs 0.2..0.6 and input 0.5 give fraction 0.3 / 0.4 = 0.75
        // and a result of 75.
        return lerp(start, end, (input - startInput) / (endInput - startInput));
    }

    public static int lerpInt(int start, int end, float fraction) {
        // Only the scaled difference is rounded, then added to start: lerpInt(0, 10, 0.25) is 0 +
        // round(2.5) = 3, and lerpInt(10, 0, 0.25) is 10 + round(-2.5) = 8.
        return start + Math.round(fraction * (end - start));
    }
}
