/*
 * Event that carries the tapped button view together with its DialogButton model.
 */
package app.dialog

import android.widget.Button

class ButtonClick(
    val dialogButton: DialogButton,
    val button: Button
) : DialogEvent()
