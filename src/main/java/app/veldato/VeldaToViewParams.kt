/*
 * Holds optional drawable and size settings for a view. Each side's drawable can be given as a
 * resource id or as a Drawable, and there are also padding, icon size, tint and an RTL flag. Every
 * field defaults to null, false or an empty description. Only the drawable fields and isRtlLayout
 * can be reassigned.
 */
package app.veldato

import android.graphics.drawable.Drawable

data class VeldaToViewParams(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,

    val contentDescription: CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,

    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,

    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null)
