/*
 * Holds the filters of a Pol report request and writes them to a Parcel: seven strings first, then
 * two Long amounts and two Int fields, each numeric value guarded by its own presence flag.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

data class PolReportRequestDomainEntity(
    val referenceNumber: String?,
    val transactionIdentification: String?,
    val depositNumber: String?,
    val iban: String?,
    val destIBAN: String?,
    val dateFrom: String?,
    val dateTo: String?,
    val amountFrom: Long?,
    val amountTo: Long?,
    val numberOfTransactions: Int?,
    val terminalType: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceNumber)
        dest.writeString(transactionIdentification)
        dest.writeString(depositNumber)
        dest.writeString(iban)
        dest.writeString(destIBAN)
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        // The amounts use writeLong after their flag while the two counters below use writeInt, so
        // a reader must pair each flag with the matching width; amountFrom 1000 with amountTo null
        // writes 1, 1000L, 0.
        if (amountFrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amountFrom)
        }
        if (amountTo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amountTo)
        }
        if (numberOfTransactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfTransactions)
        }
        if (terminalType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(terminalType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolReportRequestDomainEntity> = DomainEntityCreator(13)
    }
}
