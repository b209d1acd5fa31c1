/*
 * Holds the optional filters of a Paya advanced search and flattens them into an Android Parcel.
 * Strings are written directly, while each nullable Int is preceded by a presence flag, so the
 * byte layout depends on which amounts are set.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class PayaAdvancedSearchRequestDomainEntity(
    val depositNumber: String?,
    val referenceNumber: String?,
    val status: String?,
    val minAmount: Int?,
    val maxAmount: Int?,
    val startDate: String?,
    val endDate: String?,
    val recordCount: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(depositNumber)
        dest.writeString(referenceNumber)
        dest.writeString(status)
        // A null amount writes only 0, and a set one writes 1 then the value, so minAmount 500
        // yields 1, 500 while null yields a lone 0; a reader has to check the flag before reading
        // a value.
        if (minAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minAmount)
        }
        if (maxAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxAmount)
        }
        dest.writeString(startDate)
        dest.writeString(endDate)
        if (recordCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recordCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayaAdvancedSearchRequestDomainEntity> = DomainEntityCreator(10)
    }
}
