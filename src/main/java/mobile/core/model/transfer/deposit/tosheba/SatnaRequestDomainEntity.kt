/*
 * Holds a request made of nullable fields and carries it through an Android Parcel. Several fields
 * default to null, so a caller can build it from a subset of values. writeToParcel fixes the wire
 * layout, and the Parcel constructor must read it in the same sequence. Equality and hashing are
 * hand-written over a fixed set of fields rather than left to the data-class defaults. hashCode
 * folds exactly the fields that equals compares, so two equal requests always produce the same
 * hash.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SatnaRequestDomainEntity(
    val paymentId:String? = null,
    val sourceDepositNumber: String?,
    var belneLix: String?,
    val amount: Long?,
    val destFirstName: String? = null,
    val destLastName: String? = null,
    var currencyIsoCode:String?,
    val instructionId:String? = null,
    val comment:String?,
    val otp:String? = null,
    val needSecondFactor:Boolean? = null,
    val centralBankTransferDetailType:String?,
    val commissionDepositNumber:String?,

    val transferId: String? = null,
    val destinationNames: ArrayList<DestinationNamesDomainEntity>? = null,
    val accountStatusName: String? = null,
) : Parcelable {
    /**
     * Named arguments show each target, but the reads still run top to bottom in writeToParcel's
     * order. amount takes an int flag and then a long, so a missing or extra read shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        paymentId = parcel.readString(),
        sourceDepositNumber = parcel.readString(),
        belneLix = parcel.readString(),
        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
        destFirstName = parcel.readString(),
        destLastName = parcel.readString(),
        currencyIsoCode = parcel.readString(),
        instructionId = parcel.readString(),
        comment = parcel.readString(),
        otp = parcel.readString(),
        needSecondFactor = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        centralBankTransferDetailType = parcel.readString(),
        commissionDepositNumber =  parcel.readString(),
        transferId = parcel.readString(),
        destinationNames = if (parcel.readInt() == 0) null else ArrayList<DestinationNamesDomainEntity>().apply {
            repeat(parcel.readInt()) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(parcel)) }
        },
        accountStatusName = parcel.readString()
    )

    // destinationNames and accountStatusName are left out of equality
    override fun equals(other: Any?): Boolean {
        // A check against the same instance returns early. Otherwise each listed field must match
        // by its own equals, where null equals only null, and the first difference returns false.
        if (this === other) return true
        if (other !is SatnaRequestDomainEntity) return false
        if (sourceDepositNumber != other.sourceDepositNumber) return false
        if (belneLix != other.belneLix) return false
        if (amount != other.amount) return false
        if (destFirstName != other.destFirstName) return false
        if (destLastName != other.destLastName) return false
        if (currencyIsoCode != other.currencyIsoCode) return false
        if (instructionId != other.instructionId) return false
        if (comment != other.comment) return false
        if (otp != other.otp) return false
        if (needSecondFactor != other.needSecondFactor) return false
        if (centralBankTransferDetailType != other.centralBankTransferDetailType) return false
        if (commissionDepositNumber != other.commissionDepositNumber) return false
        if (transferId != other.transferId) return false
        if (paymentId != other.paymentId) return false
        return true
    }

    /**
     * Each field's hash is folded in with multiplier 31, using 0 for null, and Int arithmetic
     * wraps on overflow. With only sourceDepositNumber set, hashing to h, the result is h times 31
     * thirteen times, once for each later line. A field added to equals must be added here too, or
     * equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = sourceDepositNumber?.hashCode() ?: 0
        result = 31 * result + (belneLix?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (destFirstName?.hashCode() ?: 0)
        result = 31 * result + (destLastName?.hashCode() ?: 0)
        result = 31 * result + (currencyIsoCode?.hashCode() ?: 0)
        result = 31 * result + (instructionId?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        result = 31 * result + (needSecondFactor?.hashCode() ?: 0)
        result = 31 * result + (centralBankTransferDetailType?.hashCode() ?: 0)
        result = 31 * result + (commissionDepositNumber?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        return result
    }

    /**
     * This sequence is the layout the Parcel constructor depends on; a change in order here needs
     * the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(sourceDepositNumber)
        parcel.writeString(belneLix)
        // Nullable values are written as a presence flag followed by the value
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(destFirstName)
        parcel.writeString(destLastName)
        parcel.writeString(currencyIsoCode)
        parcel.writeString(instructionId)
        parcel.writeString(comment)
        parcel.writeString(otp)
        if (needSecondFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needSecondFactor) 1 else 0)
        }
        parcel.writeString(centralBankTransferDetailType)
        parcel.writeString(commissionDepositNumber)
        parcel.writeString(transferId)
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
        // accountStatusName is written last and read last, so new fields must keep the same
        // position on both sides.
        parcel.writeString(accountStatusName)

    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SatnaRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): SatnaRequestDomainEntity {
            return SatnaRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<SatnaRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
