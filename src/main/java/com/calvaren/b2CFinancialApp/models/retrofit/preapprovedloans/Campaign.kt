/*
 * Campaign holds one loan offer (details, institution id, name, icon and color), which Gson fills
 * from server JSON and which can be passed as Serializable or Parcelable. writeToParcel and
 * createFromParcel must write and read the fields in the same order, because a parcel is read by
 * position.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 *نموذج يقوم بحفظ البيانات الحاجزة لفتح طلب قرض
 * @property details يقوم بحمل بيانات القرض
 * @property financialInstitutionID معرف شركة القرض
 * @property loanCampaignName اسم القرض
 * */
data class Campaign (
    @SerializedName("Details") val details: Details?,
    @SerializedName("FinancialInstitutionID") val financialInstitutionID: Int?,
    @SerializedName("LoanCampaignName") val loanCampaignName: String?,
    @SerializedName("IconUrl") val iconUrl: String?,
    @SerializedName("ColorCode") val colorCode: String?
    ) : Serializable,Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Details is written with Java serialization, so it and its fields must stay Serializable.
        parcel.writeSerializable(details)
        // علامة وجود القيمة تسبق المعرف عندما لا يكون فارغا
        val financialInstitutionID = this.financialInstitutionID
        // A null id is written as the single flag 0, while id 7 is written as 1 then 7; the reader
        // checks the flag first.
        if (financialInstitutionID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(financialInstitutionID)
        }
        parcel.writeString(loanCampaignName)
        parcel.writeString(iconUrl)
        parcel.writeString(colorCode)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name to rebuild Campaign objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(
                parcel.readSerializable() as Details?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
