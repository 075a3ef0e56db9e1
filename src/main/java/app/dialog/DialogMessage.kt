package app.dialog

/**
 * The message shown under the title. Serializable, like every DialogProperty, because
 * DialogModel writes it into its Parcel.
 */
data class DialogMessage(val text: String) : DialogProperty()
