/*
 * Serializable cancel flags. All of them default to false, and only cancelableOnBack can be
 * changed later.
 */
package app.dialog

open class Cancelable(
    val canceledOnTouchOutside: Boolean = false,
    var cancelableOnBack: Boolean = false,
    val cancelableOnDismiss: Boolean = false,
) : DialogProperty()
