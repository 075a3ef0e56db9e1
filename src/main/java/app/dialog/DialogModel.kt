/*
 * Holds everything a dynamic dialog shows and lets it travel in a Bundle as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other exactly. First come five
 * Serializable properties in order. Then a presence flag, count and items for the list, and
 * finally a presence flag and value for gravity. The nested Builder starts from the Defaults
 * theme, the default cancel flags and centered gravity, and assembles the model through chained
 * setters.
 */
package app.dialog

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import com.maslak.calvaren.R

data class DialogModel(
    val theme: DialogTheme,
    val cancelable: Cancelable,
    val title: Title?,
    val message: DialogMessage?,
    val icon: DialogIcon?,
    val dialogItems: List<DialogItem>?,
    val gravity: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(theme)
        out.writeSerializable(cancelable)
        out.writeSerializable(title)
        out.writeSerializable(message)
        out.writeSerializable(icon)
        // A 0/1 flag comes before the list so null and empty stay distinct. Null writes 0, an
        // empty list writes 1 then 0, and [a, b] writes 1, 2, a, b.
        if (dialogItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dialogItems.size)
            dialogItems.forEach(out::writeSerializable)
        }
        // Gravity uses the same flag scheme, so a null gravity is restored as null rather than 0.
        if (gravity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gravity)
        }
    }

    override fun describeContents() = 0

    companion object Defaults {

        /**
         * Builder defaults: the default dynamic theme, with only tap-outside cancelling turned on.
         */
        object DefaultTheme : DialogTheme(R.style.DialogTheme_Dynamic_Default)
        object DefaultCancelable : Cancelable(
            canceledOnTouchOutside = true,
            cancelableOnBack = false,
            cancelableOnDismiss = false
        )

        @JvmField val CREATOR = object : Parcelable.Creator<DialogModel> {

            override fun createFromParcel(parcel: Parcel): DialogModel {
                val theme = (parcel.readSerializable() as DialogTheme)
                val cancelable = parcel.readSerializable() as Cancelable
                return DialogModel(
                    theme = theme,
                    cancelable = cancelable,
                    title = parcel.readSerializable() as Title?,
                    message = parcel.readSerializable() as DialogMessage?,
                    icon = parcel.readSerializable() as DialogIcon?,
                    dialogItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        parcel.readSerializable() as DialogItem
                    },
                    gravity = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DialogModel>(size)

        }

    }

    /**
     * Every setter returns this for chaining. Each build call makes a new model from the current
     * values, so build can be called more than once.
     */
    class Builder {

        fun build(): DialogModel = DialogModel(
            theme = theme,
            cancelable = cancelable,
            title = title,
            message = message,
            icon = icon,
            dialogItems = dialogItems,
            gravity = gravity
        )

        private var theme: DialogTheme = DefaultTheme
        private var cancelable: Cancelable = DefaultCancelable
        private var title: Title? = null
        private var message: DialogMessage? = null
        private var icon: DialogIcon? = null
        /**
         * Centered by default. setGravity takes a non-null Int, so it cannot set this back to
         * null.
         */
        private var gravity: Int? = Gravity.CENTER
        private var dialogItems: List<DialogItem>? = null

        fun setCancelable(cancelable: Cancelable): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setIcon(icon: DialogIcon?): Builder {
            this.icon = icon
            return this
        }
        fun setMessage(message: DialogMessage?): Builder {
            this.message = message
            return this
        }

        /**
         * Nulls are dropped, so setDialogItems(a, null, b) stores [a, b]. Calling it with no
         * arguments stores an empty list, not null.
         */
        fun setDialogItems(vararg dialogItems: DialogItem?): Builder {
            this.dialogItems = dialogItems.filterNotNull()
            return this
        }

        fun setTheme(theme: DialogTheme): Builder {
            this.theme = theme
            return this
        }

        fun setTitle(title: Title?): Builder {
            this.title = title
            return this
        }

    }
}
