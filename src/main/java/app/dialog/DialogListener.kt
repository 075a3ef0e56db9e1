/*
 * By default, dispatch hands the dialog to the event's own onAction. Subclasses may override this.
 */
package app.dialog

import androidx.fragment.app.DialogFragment

abstract class DialogListener {

    open fun dispatch(dynamicDialog: DialogFragment, event: DialogEvent) {
        event.onAction(dynamicDialog)
    }

}
