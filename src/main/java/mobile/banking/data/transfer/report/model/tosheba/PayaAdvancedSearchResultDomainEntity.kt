/*
 * Describes one Paya search result and writes its fields to a Parcel in declaration order; the
 * search response calls this writeToParcel to write each list element inline, with no separator
 * between elements.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class PayaAdvancedSearchResultDomainEntity(
    val destBank: String?,
    val destBankName: String?,
    val referenceNumber: String?,
    val execDate: String?,
    val issueDate: String?,
    val amount: Long?,
    val status: String?,
    val statusName: String?,
    val destSheba: String?,
    val execDateGregorian: String?,
    val issueDateGregorian: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destBank)
        dest.writeString(destBankName)
        dest.writeString(referenceNumber)
        dest.writeString(execDate)
        dest.writeString(issueDate)
        // amount is a Long, so it goes out as an Int flag of 0 or 1 followed, only when present,
        // by writeLong; the five strings after it depend on this fixed order.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
        dest.writeString(status)
        dest.writeString(statusName)
        dest.writeString(destSheba)
        dest.writeString(execDateGregorian)
        dest.writeString(issueDateGregorian)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayaAdvancedSearchResultDomainEntity> = DomainEntityCreator(12)
    }
}
