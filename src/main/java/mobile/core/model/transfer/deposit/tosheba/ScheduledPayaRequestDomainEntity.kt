/*
 * Holds a request of nullable values and carries it through an Android Parcel. Besides strings, it
 * has optional Int and Long numbers, a PeriodType enum, a list of strings and a list of nested
 * DestinationNamesDomainEntity items. writeToParcel fixes the layout, and the Parcel constructor
 * reads it back field by field in the same sequence, so both must change together. The optional
 * numbers use a flag int, the enum travels as its constant name, and the string list relies on the
 * Parcel's own null handling.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.core.model.transfer.deposit.enums.PeriodType
import kotlinx.parcelize.parcelableCreator

data class ScheduledPayaRequestDomainEntity(
    val transferId:String?,
    val sourceDeposit:String?,
    var destinationShebaNumber:String?,
    val amount:Long?,


    val centralBankTransferDetailType:String?,
    val sourceComment:String?,
    val destinationComment:String?,
    val comment:String?,
    val paymentId:String?,
    val maxRetryIfFailed:Int?,
    val otp:String?,
    val startDate:String?,
    val hour:String?,

    val period:Int?,
    val periodType: PeriodType?,
    val count:Int?,

    val destinationFirstName:String?,
    val destinationLastName:String?,
    val signedCustomers:ArrayList<String>?,
    val commissionDepositNumber:String?,

    val destinationNames:ArrayList<DestinationNamesDomainEntity>?,
    val accountStatusName:String?,

    val needSecondFactor:Boolean?,
) : Parcelable {
    /**
     * For periodType, a flag of 1 is followed by the constant name. valueOf throws
     * IllegalArgumentException if that name matches no PeriodType constant, and the !! throws if
     * the string read is null.
     */
    constructor(parcel: Parcel) : this(
        transferId = parcel.readString(),
        sourceDeposit = parcel.readString(),
        destinationShebaNumber = parcel.readString(),
        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
        centralBankTransferDetailType = parcel.readString(),
        sourceComment = parcel.readString(),
        destinationComment = parcel.readString(),
        comment = parcel.readString(),
        paymentId = parcel.readString(),
        maxRetryIfFailed = if (parcel.readInt() == 0) null else parcel.readInt(),
        otp = parcel.readString(),
        startDate = parcel.readString(),
        hour = parcel.readString(),
        period = if (parcel.readInt() == 0) null else parcel.readInt(),
        periodType = if (parcel.readInt() == 0) null else PeriodType.valueOf(parcel.readString()!!),
        count = if (parcel.readInt() == 0) null else parcel.readInt(),
        destinationFirstName = parcel.readString(),
        destinationLastName = parcel.readString(),
        signedCustomers = parcel.createStringArrayList(),
        commissionDepositNumber =parcel.readString(),
        destinationNames = if (parcel.readInt() == 0) null else ArrayList<DestinationNamesDomainEntity>().apply {
            repeat(parcel.readInt()) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(parcel)) }
        },
        accountStatusName =parcel.readString(),
        needSecondFactor = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferId)
        parcel.writeString(sourceDeposit)
        parcel.writeString(destinationShebaNumber)
        // Nullable values are written as a presence flag followed by the value
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(centralBankTransferDetailType)
        parcel.writeString(sourceComment)
        parcel.writeString(destinationComment)
        parcel.writeString(comment)
        parcel.writeString(paymentId)
        // maxRetryIfFailed, period and count share this flag-then-int shape, so null and 0 stay
        // distinct. Null writes a single 0, while the value 0 writes 1 and then 0.
        if (maxRetryIfFailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxRetryIfFailed)
        }
        parcel.writeString(otp)
        parcel.writeString(startDate)
        parcel.writeString(hour)
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period)
        }
        if (periodType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by name rather than ordinal, so reading depends on the name
            // matching a PeriodType constant.
            parcel.writeString(periodType.name)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(destinationFirstName)
        parcel.writeString(destinationLastName)
        // writeStringList handles null itself by writing -1 as the size, and createStringArrayList
        // turns that back into null, so no extra flag is needed.
        parcel.writeStringList(signedCustomers)
        parcel.writeString(commissionDepositNumber)
        // Written as a count followed by each item's own fields, with no class tag. The
        // constructor's repeat loop reads them back with DestinationNamesDomainEntity's creator.
        if (destinationNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(destinationNames.size)
            for (item in destinationNames) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(accountStatusName)
        if (needSecondFactor == null) {
            parcel.writeInt(0)
            // needSecondFactor is the last field, so returning here just ends the layout after its
            // null flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (needSecondFactor) 1 else 0)
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduledPayaRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ScheduledPayaRequestDomainEntity {
            return ScheduledPayaRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScheduledPayaRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
