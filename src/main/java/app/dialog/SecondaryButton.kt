package app.dialog

import androidx.annotation.StringRes
import com.maslak.calvaren.R

/**
 * The dismissing button: a plain filled button, reported with id -1.
 */
class SecondaryButton(@StringRes text: Int) :
    DialogButton(text, R.style.Widget_AppCompat_Button, -1)
