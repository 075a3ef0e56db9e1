/*
 * Defines singleton icon instances, each naming one drawable, for dynamic dialogs to share.
 */
package app.dialog

import com.maslak.calvaren.R

/** Warning icon of the bottom sheet dialogs. */
object BottomDialogIcon : DialogIcon(R.drawable.ic_dialog_warning)

/** Warning icon of the centered dialogs. */
object WarningIcon : DialogIcon(R.drawable.ic_dialog_warning)

/**
 * DialogIcon does not override equality, so icons compare by identity: BottomDialogIcon and
 * WarningIcon are unequal even though both use the same drawable.
 */
object OfficialLineIcon : DialogIcon(R.drawable.ic_dialog_official_line)

object NotFoundIcon : DialogIcon(R.drawable.ic_dialog_not_found)

object TimeUpIcon : DialogIcon(R.drawable.ic_dialog_time_up)

object SslErrorIcon : DialogIcon(R.drawable.ic_dialog_ssl_error)

object FastCreditIdentityIcon : DialogIcon(R.drawable.ic_dialog_fast_credit_identity)

object FastCreditApprovalRejectIcon : DialogIcon(R.drawable.ic_dialog_fast_credit_approval_reject)

object FastCreditCommunicationIcon : DialogIcon(R.drawable.ic_dialog_fast_credit_communication)

object FastCreditMaxCreditIcon : DialogIcon(R.drawable.ic_dialog_fast_credit_max_credit)
