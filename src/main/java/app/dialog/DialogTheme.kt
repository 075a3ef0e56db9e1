package app.dialog

import androidx.annotation.StyleRes

/**
 * The style a dynamic dialog is shown with. Open so DialogModel can preset its default theme.
 */
open class DialogTheme(@StyleRes val style: Int) : DialogProperty()
