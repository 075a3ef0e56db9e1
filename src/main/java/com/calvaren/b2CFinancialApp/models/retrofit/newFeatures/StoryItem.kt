/*
 * Holds one story image: an id, a display order, two URLs and a start and end date kept as text,
 * and it can be written to and rebuilt from an Android Parcel. writeToParcel writes the eight
 * fields in constructor order. The nested Creator, exposed through the static CREATOR field, reads
 * them back in that same order.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.newFeatures

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class StoryItem(
    var id: Int,
    var title: String,
    var demoName: String,
    var imageOrder: Int,
    var imageUrl: String,
    var storyImageUrl: String,
    var startDate: String,
    var endDate: String
) : Serializable,Parcelable{

    /**
     * The order of these writes is the parcel layout, so any change has to be mirrored in
     * Creator.createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(demoName)
        parcel.writeInt(imageOrder)
        parcel.writeString(imageUrl)
        parcel.writeString(storyImageUrl)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoryItem> {
        /**
         * Reads ints and strings in exactly the order writeToParcel wrote them; the !! makes a
         * missing string throw instead of becoming null.
         */
        override fun createFromParcel(parcel: Parcel): StoryItem {
            return StoryItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItem> = Creator()
    }
}
