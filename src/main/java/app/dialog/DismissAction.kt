/*
 * Event whose action dismisses the dialog it is dispatched with.
 */
package app.dialog

import androidx.fragment.app.DialogFragment

object DismissAction : DialogEvent() {

    override fun onAction(dialog: DialogFragment) {
        dialog.dismiss()
    }

}
