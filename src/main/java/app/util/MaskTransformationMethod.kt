package app.util

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

/**
 * Shows every character of a field as '*' while the field keeps its real text.
 */
class MaskTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View): CharSequence = MaskedText(source)

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // The mask does not depend on focus.
    }

    private class MaskedText(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = MASK

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedText(source.subSequence(startIndex, endIndex))

        override fun toString(): String = MASK.toString().repeat(length)
    }

    private companion object {
        const val MASK = '*'
    }
}
