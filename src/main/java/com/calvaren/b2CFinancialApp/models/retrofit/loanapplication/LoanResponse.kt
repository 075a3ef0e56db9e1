/*
 * Holds a list of LoanResponseItem records and makes it Parcelable. The item count is written
 * first and each item's fields follow, so the creator knows how many items to read back.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.loanapplication

import android.os.Parcel
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class LoanResponse(var data:List<LoanResponseItem> = listOf()):BaseResponseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanResponse> {
        override fun createFromParcel(parcel: Parcel): LoanResponse {
            // Reads the count, then calls LoanResponseItem.createFromParcel that many times. An
            // empty list writes and reads back only 0.
            return LoanResponse(
                 { List(parcel.readInt()) { LoanResponseItem.createFromParcel(parcel) } }()
            )
        }

        override fun newArray(size: Int): Array<LoanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
