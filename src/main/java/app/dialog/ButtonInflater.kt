/*
 * Turns the DialogButton entries of a dialog's item list into themed buttons and appends them to a
 * LinearLayout. inflate picks out the buttons, and addButton builds each one and adds it with
 * fixed-height margin params. Each click is forwarded to the DialogCallback with both the view and
 * its model.
 */
package app.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import app.util.PxConverter

object ButtonInflater {

    private fun addButton(layout: LinearLayout, dialogButton: DialogButton, listener: DialogCallback) {
        val button = createButton(dialogButton, layout.context, listener)
        // Each button gets a 16dp top margin, so the buttons are spaced apart from each other and
        // from whatever already sits in the layout.
        layout.addView(button, createMargins(layout.context, top = 16f))
    }

    private fun createMargins(
        context: Context,
        start: Float = 0f,
        top: Float = 0f,
        end: Float = 0f,
        bottom: Float = 0f
    ): ViewGroup.MarginLayoutParams {
        // Width fills the parent and height is fixed at 52dp converted to pixels. Every margin
        // defaults to 0dp unless it is passed in.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            PxConverter.dpToPx(52f)
        )
        params.topMargin = PxConverter.dpToPx(top)
        params.setMarginStart(PxConverter.dpToPx(start))
        params.setMarginEnd(PxConverter.dpToPx(end))
        params.bottomMargin = PxConverter.dpToPx(bottom)
        return params
    }

    @JvmStatic
    fun inflate(
        layout: LinearLayout,
        dialogItems: List<DialogItem>?,
        listener: DialogCallback
    ) {
        // A null list adds nothing. Items that are not buttons are skipped, and buttons are added
        // in list order.
        dialogItems?.forEach {
            if (it is DialogButton) {
                addButton(layout, it, listener)
            }
        }
    }

    private fun createButton(
        dialogButton: DialogButton,
        context: Context,
        listener: DialogCallback
    ): Button {
        // Wraps the context with dialogButton.style so the new button is themed by that style.
        val button = AppCompatButton(
            ContextThemeWrapper(context, dialogButton.style),
            null,
            dialogButton.style
        )
        button.setText(dialogButton.text)
        // The lambda captures this button and its model, so the callback can tell which of several
        // buttons was pressed.
        button.setOnClickListener {
            listener.onButtonClick(button, dialogButton)
        }
        return button
    }

}
