package app.dialog

import androidx.annotation.StringRes
import com.maslak.calvaren.R

/**
 * The confirming button: filled in the accent colour, reported with id 1.
 */
class PrimaryButton(@StringRes text: Int) :
    DialogButton(text, R.style.Widget_AppCompat_Button_Colored, 1)
