package app.dialog

import androidx.annotation.DrawableRes

/**
 * The image shown at the top of a dynamic dialog. The objects in DialogIcons.kt are the icons
 * FaultDialogs picks from.
 */
open class DialogIcon(@DrawableRes val resId: Int) : DialogProperty()
