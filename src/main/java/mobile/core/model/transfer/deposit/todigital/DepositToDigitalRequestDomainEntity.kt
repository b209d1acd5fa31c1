/*
 * Holds a request to move money from a deposit to a destination mobile number as a Parcelable.
 * Many parameters default to null, so callers can omit them by naming the rest. hashCode is
 * hand-written over every field except needSecondFactor. writeToParcel writes all fields in
 * declaration order, with int presence flags for the nullable Long and Boolean. CREATOR, a
 * DomainEntityCreator, must read the fields back in the same order.
 */
package mobile.core.model.transfer.deposit.todigital

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.parcel.DomainEntityCreator

data class DepositToDigitalRequestDomainEntity(
    val sourceDepositNumber: String?,
    val belneLix: String? = null,
    val destinationMobileNumber: String?,
    val amount: Long?,
    val destFirstName: String? = null,
    val destLastName: String? = null,
    val srcComment: String?,
    val destComment: String?,
    var currencyIsoCode: String?,
    val paymentId: String? = null,
    val otp: String? = null,
    val centralBankTransferDetailType: String?,
    val commissionDepositNumber: String? = null,
    val comment: String?,
    val transferId: String? = null,
    val needSecondFactor: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositToDigitalRequestDomainEntity> =
            DomainEntityCreator(10)
    }

    // needSecondFactor takes part in equals but not in the hash
    override fun hashCode(): Int {
        // Uses the usual fold with 31 as the multiplier. Null fields add 0, so an all-null request
        // hashes to 0, and Int overflow wraps silently instead of failing.
        var result = sourceDepositNumber?.hashCode() ?: 0
        result = result * 31 + (belneLix?.hashCode() ?: 0)
        result = result * 31 + (destinationMobileNumber?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (destFirstName?.hashCode() ?: 0)
        result = result * 31 + (destLastName?.hashCode() ?: 0)
        result = result * 31 + (srcComment?.hashCode() ?: 0)
        result = result * 31 + (destComment?.hashCode() ?: 0)
        result = result * 31 + (currencyIsoCode?.hashCode() ?: 0)
        result = result * 31 + (paymentId?.hashCode() ?: 0)
        result = result * 31 + (otp?.hashCode() ?: 0)
        result = result * 31 + (centralBankTransferDetailType?.hashCode() ?: 0)
        result = result * 31 + (commissionDepositNumber?.hashCode() ?: 0)
        result = result * 31 + (comment?.hashCode() ?: 0)
        result = result * 31 + (transferId?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceDepositNumber)
        dest.writeString(belneLix)
        dest.writeString(destinationMobileNumber)
        // A null amount writes 0 alone, while an amount of 1000 writes 1 and then 1000.
        if (amount != null) {
            dest.writeInt(1)
            dest.writeLong(amount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(destFirstName)
        dest.writeString(destLastName)
        dest.writeString(srcComment)
        dest.writeString(destComment)
        dest.writeString(currencyIsoCode)
        dest.writeString(paymentId)
        dest.writeString(otp)
        dest.writeString(centralBankTransferDetailType)
        dest.writeString(commissionDepositNumber)
        dest.writeString(comment)
        dest.writeString(transferId)
        // needSecondFactor is the last value in the parcel: the flag 1 followed by the boolean, or
        // 0 alone when it is null.
        if (needSecondFactor != null) {
            dest.writeInt(1)
            dest.writeBoolean(needSecondFactor)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
