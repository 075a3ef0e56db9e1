package app.dialog

import androidx.annotation.StringRes
import com.maslak.calvaren.R

/**
 * The dismissing button drawn as a borderless text button, reported with id -1 like
 * SecondaryButton.
 */
class IconButton(@StringRes text: Int) :
    DialogButton(text, R.style.Widget_AppCompat_Button_Borderless_Colored, -1)
