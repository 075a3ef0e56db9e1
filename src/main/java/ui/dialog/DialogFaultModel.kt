/*
 * Holds everything FaultDialogs.show needs to display a fault: the fault text source, the title
 * and button string resources, the click listeners, the icon, cancelability, the theme and the
 * layout type. The theme is read only on the bottom sheet path.
 */
package ui.dialog

import android.view.View
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel

data class DialogFaultModel(
    val faultModel: FaultModel? = null,
    val titleResId: Int? = null,
    var positiveButtonMessageResId: Int = R.string.dialog_ok_message,
    var negativeButtonMessageResId: Int? = null,
    var positiveListener: View.OnClickListener? = null,
    var negativeListener: View.OnClickListener? = null,
    var iconType: DialogIconTypeEnum = DialogIconTypeEnum.WARNING_ICON,
    val cancelable: Boolean = false,
    val theme: Int = R.style.DialogTheme_Dynamic_Default,
    val dialogViewType: BottomSheetType = BottomSheetType.CENTER
)
