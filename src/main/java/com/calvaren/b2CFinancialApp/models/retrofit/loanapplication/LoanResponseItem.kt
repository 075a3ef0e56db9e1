/*
 * Holds one entry's bank links, display strings, maturity and payment figures, and is both
 * Serializable and Parcelable. A parcel carries no field names, so writeToParcel and
 * createFromParcel must handle the fields in the same order and with the same types. Nullable ints
 * carry a leading 0/1 flag, and booleans are stored as ints.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.loanapplication

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LoanResponseItem(
    var id: Int? = null,
    var applicationLink: String? = null,
    var campaignDetailUrl: String? = null,
    var campaignDetailText: String? = null,
    var bankLogo: String = "",
    var bankDirectionUrl: String? = null,
    var bannerImageUrl: String? = null,
    var applyColorCode: String = "",
    var deepLink: String? = null,
    val financialInstitutionId: Int? = null,
    var forNewConsumer: Boolean = false,
    var maxMaturity: Int? = null,
    val interestRate:Double,
    val totalPayment:Double,
    val monthlyInstallment:Double,
    val allocationFee:Double,
    var bankIntegration : Boolean = false
):Serializable, Parcelable {

    /**
     * Writes all 17 fields in constructor order. This sequence is the format that createFromParcel
     * reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val id = this.id
        // For example, an id of 42 writes 1 and then 42, while a null id writes only 0. The reader
        // must therefore read the flag before it reads any value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(applicationLink)
        parcel.writeString(campaignDetailUrl)
        parcel.writeString(campaignDetailText)
        // bankLogo and applyColorCode are non-null, and the reader's !! relies on that.
        parcel.writeString(bankLogo)
        parcel.writeString(bankDirectionUrl)
        parcel.writeString(bannerImageUrl)
        parcel.writeString(applyColorCode)
        parcel.writeString(deepLink)
        val financialInstitutionId = this.financialInstitutionId
        if (financialInstitutionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(financialInstitutionId)
        }
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (forNewConsumer) 1 else 0)
        val maxMaturity = this.maxMaturity
        if (maxMaturity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxMaturity)
        }
        parcel.writeDouble(interestRate)
        parcel.writeDouble(totalPayment)
        parcel.writeDouble(monthlyInstallment)
        parcel.writeDouble(allocationFee)
        parcel.writeInt(if (bankIntegration) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanResponseItem> {
        override fun createFromParcel(parcel: Parcel): LoanResponseItem {
            // Arguments are positional and are evaluated left to right, so each presence flag is
            // read just before its value. The maxMaturity check tests != 0 with the branches
            // swapped, which decodes the same flag.
            return LoanResponseItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LoanResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
