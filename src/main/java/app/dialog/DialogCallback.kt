package app.dialog

import android.view.View
import android.widget.Button

/**
 * Click handler of a dynamic dialog. ButtonInflater reports each inflated button with its model;
 * the dialog layout's close control reports cancel clicks.
 */
interface DialogCallback {

    fun onButtonClick(button: Button, dialogButton: DialogButton)

    fun onCancelClick(view: View)

}
