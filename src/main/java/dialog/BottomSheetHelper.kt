/*
 * Builds and shows a bottom-anchored text dialog in one call. The resource ids become a
 * DialogModel, the model becomes a TextDynamicDialog, and a DialogResultListener ties onOkClick to
 * that dialog before it is shown.
 */
package dialog

import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.dialog.Cancelable
import app.dialog.DialogMessage
import app.dialog.DialogModel
import app.dialog.DialogTheme
import app.dialog.PrimaryButton
import app.dialog.SecondaryButton
import app.dialog.TextDynamicDialog
import app.dialog.Title
import com.maslak.calvaren.R
import ui.dialog.DialogResultListener

/**
 * Confirmation sheet shown from the bottom: title, message, a confirming and a cancelling button.
 * Either button closes the sheet; only the confirming one runs onOkClick.
 */
object BottomSheetHelper {

    fun showBottomMessage(
        fragmentActivity: FragmentActivity,
        @StringRes titleText: Int,
        @StringRes messageText: Int,
        @StringRes okBtnText: Int,
        @StringRes cancelBtnText: Int,
        cancelable: Boolean,
        onOkClick: View.OnClickListener
    ) {
        // Only the message is resolved to a string here; the title goes in as its id together with
        // the activity, and no icon is set.
        val dialogModel = DialogModel.Builder()
            .setTitle(Title(fragmentActivity, titleText))
            .setMessage(DialogMessage(fragmentActivity.getString(messageText)))
            .setIcon(null)
            .setCancelable(Cancelable(cancelable))
            .setDialogItems(PrimaryButton(okBtnText), SecondaryButton(cancelBtnText))
            .setGravity(Gravity.BOTTOM)
            .setTheme(DialogTheme(R.style.DialogTheme_Dynamic_BottomPrimary))
            .build()
        val dialog = TextDynamicDialog.create(dialogModel)
        dialog.setListener(DialogResultListener(onOkClick, null, dialog))
        // Nothing checks for an earlier dialog under this tag, so each call shows a new one.
        dialog.show(fragmentActivity.supportFragmentManager, "INFORMATION_DIALOG")
    }
}
