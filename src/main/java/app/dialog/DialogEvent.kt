/*
 * Base for dialog events. onAction does nothing unless a subclass overrides it.
 */
package app.dialog

import androidx.fragment.app.DialogFragment

abstract class DialogEvent {

    open fun onAction(dialog: DialogFragment) {
        // no-op
    }

}
