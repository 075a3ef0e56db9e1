package app.dialog

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * A button row of a dynamic dialog. text is a string resource, resolved when ButtonInflater
 * creates the button; style is applied to that button alone. id tells listeners which button was
 * clicked: 1 for the primary button, -1 for the secondary one.
 */
abstract class DialogButton(
    @StringRes val text: Int,
    @StyleRes val style: Int,
    val id: Int
) : DialogItem(id)
