/*
 * Routes button clicks from a TextDynamicDialog to the caller's listeners and then dismisses that
 * dialog. Other events go only to the base dispatch.
 */
package ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.ButtonClick
import app.dialog.DialogEvent
import app.dialog.DialogListener
import app.dialog.DismissAction
import app.dialog.TextDynamicDialog

class DialogResultListener(
    private val positiveListener: View.OnClickListener?,
    private val negativeListener: View.OnClickListener?,
    private val textDialog: TextDynamicDialog
) : DialogListener() {

    override fun dispatch(dynamicDialog: DialogFragment, event: DialogEvent) {
        // The base dispatch runs before any caller listener.
        super.dispatch(dynamicDialog, event)

        if (event is ButtonClick) {
            // Button id 1 is the primary button, -1 the secondary one
            when (event.dialogButton.id) {
                1 -> positiveListener?.onClick(event.button)
                -1 -> negativeListener?.onClick(event.button)
            }

            // Dismissal follows every button click, even for ids other than 1 and -1, so the
            // listener runs while the dialog is still shown.
            textDialog.dismiss()
        } else if (event is DismissAction) {
            // Do nothing
        }
    }
}
