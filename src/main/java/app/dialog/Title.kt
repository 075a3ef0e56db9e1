/*
 * Serializable dialog title, made from text or from a string resource.
 */
package app.dialog

import android.content.Context

data class Title(val text: CharSequence) : DialogProperty() {

    constructor(context: Context, resId: Int ) : this(context.getText(resId))
    
}
