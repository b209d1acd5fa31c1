/*
 * Holds the filters of a scheduled Paya list request, which are an amount range, a deposit number
 * and two date ranges, and writes them to an Android Parcel. Equality, hashing and text all cover
 * the same seven fields, so two requests with equal filters compare equal. writeToParcel fixes the
 * layout as five strings, then each nullable amount as a presence int followed by a long. Whatever
 * reads the parcel back through DomainEntityCreator must take the fields in exactly that order.
 */
package mobile.banking.data.transfer.report.model.tosheba

import android.os.Parcel
import android.os.Parcelable
import loan.model.DomainEntityCreator

class ScheduledPayaListRequestDomainEntity(

    val maxAmount: Long?,
    val minAmount: Long?,
    val depositNumber: String?,
    val dateFrom: String?,
    val dateTo: String?,
    val dateSendFrom: String?,
    val dateSendTo: String?,

    ) : Parcelable {
    /**
     * Compares field by field, with strings and boxed Longs compared by value; null or an object
     * of any other class gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduledPayaListRequestDomainEntity) return false

        if (depositNumber != other.depositNumber) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (dateSendFrom != other.dateSendFrom) return false
        if (dateSendTo != other.dateSendTo) return false
        if (maxAmount != other.maxAmount) return false
        if (minAmount != other.minAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals checks them, with multiplier 31. A null
        // field adds 0, and Int overflow simply wraps around.
        var result = depositNumber?.hashCode() ?: 0
        result = 31 * result + (dateFrom?.hashCode() ?: 0)
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + (dateSendFrom?.hashCode() ?: 0)
        result = 31 * result + (dateSendTo?.hashCode() ?: 0)
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        result = 31 * result + (minAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScheduledPayaListRequestDomainEntity(" +
                "depositNumber=$depositNumber" +
                ", dateFrom=$dateFrom" +
                ", dateTo=$dateTo" +
                ", dateSendFrom=$dateSendFrom" +
                ", dateSendTo=$dateSendTo" +
                ", maxAmount=$maxAmount" +
                ", minAmount=$minAmount" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // depositNumber leads even though maxAmount is the first constructor parameter, so the
        // parcel order differs from declaration order.
        dest.writeString(depositNumber)
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        dest.writeString(dateSendFrom)
        dest.writeString(dateSendTo)

        // Nullable amounts are written as a presence flag followed by the value
        if (maxAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxAmount)
        }

        if (minAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(minAmount)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledPayaListRequestDomainEntity> = DomainEntityCreator(18)
    }
}
