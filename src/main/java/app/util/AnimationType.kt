package app.util

/**
 * The view animations AnimationHelper plays. Fades move the view sideways while its alpha
 * changes; a LEFT fade moves on the left side, a RIGHT fade on the right side.
 */
enum class AnimationType {
    FADE_OUT_LEFT,
    FADE_OUT_RIGHT,
    FADE_IN_LEFT,
    FADE_IN_RIGHT,
    SCALE_UP_FROM_MIDDLE,
    SHAKE
}
