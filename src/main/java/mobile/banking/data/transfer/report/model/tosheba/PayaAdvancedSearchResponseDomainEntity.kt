/*
 * Carries a Paya search reply and writes it to a Parcel, nesting each result's own writeToParcel
 * output after a presence flag and a count.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class PayaAdvancedSearchResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val payaAdvancedSearchResults: ArrayList<PayaAdvancedSearchResultDomainEntity>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        // A null list writes only 0; otherwise 1, the size, then each element in order, so an
        // empty list gives 1, 0 with nothing after it.
        if (payaAdvancedSearchResults == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(payaAdvancedSearchResults.size)
            for (result in payaAdvancedSearchResults) {
                result.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayaAdvancedSearchResponseDomainEntity> = DomainEntityCreator(11)
    }
}
