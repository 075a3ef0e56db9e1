/*
 * Shows fault and info dialogs assembled through DialogModel.Builder. show resolves the message
 * text from a DialogFaultModel and picks a centered dialog or a bottom sheet by its view type.
 * Both paths return early when a fragment tagged INFORMATION_DIALOG already exists, map the icon
 * enum to an icon component, and attach a listener. That listener sends button id 1 to the
 * positive listener and -1 to the negative one, then dismisses. showBottomMessage builds a
 * bottom-gravity dialog from string resources and delegates the same routing to
 * DialogResultListener.
 */
package ui.dialog

import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.BottomDialogIcon
import app.dialog.ButtonClick
import app.dialog.Cancelable
import app.dialog.DialogEvent
import app.dialog.DialogItem
import app.dialog.DialogListener
import app.dialog.DialogMessage
import app.dialog.DialogModel
import app.dialog.DialogTheme
import app.dialog.DismissAction
import app.dialog.DynamicDialog
import app.dialog.DynamicDialogFragment
import app.dialog.FastCreditApprovalRejectIcon
import app.dialog.FastCreditCommunicationIcon
import app.dialog.FastCreditIdentityIcon
import app.dialog.FastCreditMaxCreditIcon
import app.dialog.IconButton
import app.dialog.NotFoundIcon
import app.dialog.OfficialLineIcon
import app.dialog.PrimaryButton
import app.dialog.SecondaryButton
import app.dialog.SslErrorIcon
import app.dialog.TextDynamicDialog
import app.dialog.TimeUpIcon
import app.dialog.Title
import app.dialog.WarningIcon
import app.util.hasFragmentWithTag
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum

object FaultDialogs {

    /**
     * For a fault with a null description and a message "x", the dialog shows "x". With no
     * faultModel at all, it shows the generic pop-up string.
     */
    fun show(fragmentActivity: FragmentActivity, dialogFaultModel: DialogFaultModel) {
        // This holds the message text itself, not a resource id: the server's description, else the
        // message the screens set, else the generic message.
        val messageId = dialogFaultModel.faultModel?.description ?: dialogFaultModel.faultModel?.message
            ?: fragmentActivity.getString(R.string.pop_up_generic_message)
        // Only the bottom sheet branch passes dialogFaultModel.theme; the centered dialog always
        // uses the default dynamic theme.
        when (dialogFaultModel.dialogViewType) {
            BottomSheetType.CENTER -> {
                showCenterDialog(
                    fragmentActivity,
                    dialogFaultModel.titleResId,
                    messageId,
                    dialogFaultModel.iconType,
                    dialogFaultModel.cancelable,
                    dialogFaultModel.positiveButtonMessageResId,
                    dialogFaultModel.negativeButtonMessageResId,
                    dialogFaultModel.positiveListener,
                    dialogFaultModel.negativeListener
                )
            }
            BottomSheetType.BOTTOM_SHEET -> {
                showBottomSheet(
                    fragmentActivity,
                    dialogFaultModel.titleResId,
                    messageId,
                    dialogFaultModel.iconType,
                    dialogFaultModel.cancelable,
                    dialogFaultModel.theme,
                    dialogFaultModel.positiveButtonMessageResId,
                    dialogFaultModel.negativeButtonMessageResId,
                    dialogFaultModel.positiveListener,
                    dialogFaultModel.negativeListener
                )
            }
        }
    }

    /**
     * Builds a left-aligned DynamicDialog with the caller's theme. Only the warning type gets an
     * icon here, BottomDialogIcon; every other type shows none.
     */
    private fun showBottomSheet(
        fragmentActivity: FragmentActivity,
        @StringRes titleResId: Int?,
        messageId: String,
        iconType: DialogIconTypeEnum,
        isCancelable: Boolean,
        theme: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int? = null,
        positiveListener: View.OnClickListener? = null,
        negativeListener: View.OnClickListener? = null
    ) {
        // Create and show the dialog if it's not already added
        if ((fragmentActivity.hasFragmentWithTag("INFORMATION_DIALOG"))) return

        // A null titleResId yields no title component.
        val titleComponent: Title? = titleResId?.let { Title(fragmentActivity, it) }
        val iconComponent = when (iconType) {
            DialogIconTypeEnum.WARNING_ICON -> BottomDialogIcon
            else -> null
        }
        // The secondary button exists only when a negative resource id is given; otherwise null is
        // passed in its place to setDialogItems.
        val negativeButtonComponent: DialogItem? = negativeButtonResId?.let { SecondaryButton(it) }

        val dialogModel = DialogModel.Builder()
            .setTitle(titleComponent)
            .setMessage(DialogMessage(messageId))
            .setIcon(iconComponent)
            .setCancelable(Cancelable(isCancelable))
            .setDialogItems(
                PrimaryButton(positiveButtonResId),
                negativeButtonComponent
            )
            .setGravity(Gravity.LEFT)
            .setTheme(DialogTheme(theme))
            .build()
        val dynamicDialog = DynamicDialog.create(dialogModel)
        // The listener captures dynamicDialog so a click closes this same instance.
        dynamicDialog.setListener(object : DialogListener() {

            override fun dispatch(dialogFragment: DialogFragment, event: DialogEvent) {
                super.dispatch(dialogFragment, event)

                if (event is ButtonClick) {
                    // Id 1 is the primary button and -1 the secondary, as in DialogResultListener.
                    // A click with any other id calls no listener but still dismisses.
                    when (event.dialogButton.id) {
                        1 -> positiveListener?.onClick(event.button)
                        -1 -> negativeListener?.onClick(event.button)
                    }

                    dynamicDialog.dismiss()
                } else if (event is DismissAction) {
                }
            }
        })
        // This tag is what the guard above checks, so a second call while this dialog is added
        // returns without showing anything.
        dynamicDialog.show(fragmentActivity.supportFragmentManager, "INFORMATION_DIALOG")
    }

    /**
     * Follows the same steps as showBottomSheet, but uses DynamicDialogFragment, center gravity,
     * the fixed default theme and a full icon mapping.
     */
    private fun showCenterDialog(
        fragmentActivity: FragmentActivity,
        @StringRes titleResId: Int?,
        messageId: String,
        iconType: DialogIconTypeEnum,
        isCancelable: Boolean,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int? = null,
        positiveListener: View.OnClickListener? = null,
        negativeListener: View.OnClickListener? = null
    ) {
        // Create and show the dialog if it's not already added
        if ((fragmentActivity.hasFragmentWithTag("INFORMATION_DIALOG"))) return

        val titleComponent: Title? = titleResId?.let { Title(fragmentActivity, it) }
        // This when is used as a value with no else, so it must list every DialogIconTypeEnum
        // constant; a new constant needs a branch here. NONE shows no icon.
        val iconComponent = when (iconType) {
            DialogIconTypeEnum.WARNING_ICON -> WarningIcon
            DialogIconTypeEnum.OFFICIAL_LINE_ICON -> OfficialLineIcon
            DialogIconTypeEnum.NOT_FOUND_ICON -> NotFoundIcon
            DialogIconTypeEnum.TIME_UP_ICON -> TimeUpIcon
            DialogIconTypeEnum.SSL_ERROR_ICON -> SslErrorIcon
            DialogIconTypeEnum.FAST_CREDIT_COMMUNICATION_INFORMATION_ICON -> FastCreditCommunicationIcon
            DialogIconTypeEnum.FAST_CREDIT_MAX_CREDIT_ICON -> FastCreditMaxCreditIcon
            DialogIconTypeEnum.FAST_CREDIT_IDENTITY_ICON -> FastCreditIdentityIcon
            DialogIconTypeEnum.FAST_CREDIT_APPROVAL_REJECT_ICON -> FastCreditApprovalRejectIcon
            DialogIconTypeEnum.NONE -> null
        }
        // As in the bottom sheet, a null negative id leaves only the primary button.
        val negativeButtonComponent: DialogItem? = negativeButtonResId?.let { SecondaryButton(it) }

        val dialogModel = DialogModel.Builder()
            .setTitle(titleComponent)
            .setMessage(DialogMessage(messageId))
            .setIcon(iconComponent)
            .setCancelable(Cancelable(isCancelable))
            .setDialogItems(
                PrimaryButton(positiveButtonResId),
                negativeButtonComponent
            )
            .setGravity(Gravity.CENTER)
            .setTheme(DialogTheme(R.style.DialogTheme_Dynamic_Default))
            .build()
        val dynamicDialog = DynamicDialogFragment.create(dialogModel)
        // DynamicDialogFragment takes its listener through setDialogListener, while DynamicDialog
        // uses setListener.
        dynamicDialog.setDialogListener(object : DialogListener() {

            override fun dispatch(dialogFragment: DialogFragment, event: DialogEvent) {
                super.dispatch(dialogFragment, event)

                if (event is ButtonClick) {
                    when (event.dialogButton.id) {
                        // Same id mapping as the bottom sheet: 1 goes to the positive listener, -1
                        // to the negative, and any other id to neither.
                        1 -> positiveListener?.onClick(event.button)
                        -1 -> negativeListener?.onClick(event.button)
                    }

                    dynamicDialog.dismiss()
                } else if (event is DismissAction) {
                }
            }
        })
        // The bottom sheet uses the same tag, so a shown center dialog blocks a bottom sheet and
        // the reverse.
        dynamicDialog.show(fragmentActivity.supportFragmentManager, "INFORMATION_DIALOG")
    }

    /**
     * info goes to the user from bottom.
     */
    fun showBottomMessage(
        fragmentActivity: FragmentActivity,
        @StringRes titleResId: Int,
        @StringRes messageId: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int,
        isSecondaryButtonAsTextButton: Boolean = false,
        positiveListener: View.OnClickListener? = null,
        negativeListener: View.OnClickListener? = null
    ) {
        // DialogMessage takes text, so messageId is resolved to a string here. Title takes the
        // resource id directly. titleId holds this message text.
        val titleId: String = fragmentActivity.getString(messageId)

        val titleComponent: Title = Title(fragmentActivity, titleResId)

        // The dialog is always cancelable and shows no icon. Both buttons are always present: the
        // second is an IconButton when isSecondaryButtonAsTextButton is true, else a
        // SecondaryButton.
        val dialogModel = DialogModel.Builder()
            .setTitle(titleComponent)
            .setMessage(DialogMessage(titleId))
            .setIcon(null)
            .setCancelable(Cancelable(true))
            .setDialogItems(
                PrimaryButton(positiveButtonResId),
                if (isSecondaryButtonAsTextButton)
                    IconButton(negativeButtonResId)
                else
                    SecondaryButton(negativeButtonResId)
            )
            .setGravity(Gravity.BOTTOM)
            .setTheme(DialogTheme(R.style.DialogTheme_Dynamic_BottomPrimary))
            .build()
        // The dialog must exist before the listener, because DialogResultListener needs the
        // instance to dismiss it after a click.
        val dynamicDialog = TextDynamicDialog.create(dialogModel)
        dynamicDialog.setListener(
            DialogResultListener(positiveListener, negativeListener, dynamicDialog))
        // This uses the same tag as the fault dialogs, so while it is added, show skips both of
        // its dialog types.
        dynamicDialog.show(fragmentActivity.supportFragmentManager, "INFORMATION_DIALOG")
    }
}
