/*
 * Carries a Pol report reply and parcels its timestamp, request id and result list, handing each
 * entry to PolReportResultDomainEntity.writeToParcel.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class PolReportResponseEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val polReportResult: ArrayList<PolReportResultDomainEntity>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        // A null list gives a lone 0; otherwise 1 and the count come before the entries, so three
        // results write 1, 3 and then three nested records.
        if (polReportResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(polReportResult.size)
            for (result in polReportResult) {
                result.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolReportResponseEntity> = DomainEntityCreator(14)
    }
}
