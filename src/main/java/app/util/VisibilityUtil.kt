package app.util

import android.view.View
import android.widget.TextView

/**
 * Binding helpers of the dialog layouts: show or remove a view, set a text view's text.
 */
object VisibilityUtil {

    /**
     * A hidden view is GONE, so it takes no space in the layout.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
