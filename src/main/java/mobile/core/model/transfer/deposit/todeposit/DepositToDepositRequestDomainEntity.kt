/*
 * Describes a deposit-to-deposit transfer request: source and cydeRex numbers, amount, currency,
 * comments, OTP, retry and second-factor settings, and a periodic flag. Custom equals and hashCode
 * both use the same eleven leading properties, so objects that differ only in later fields such as
 * isPeriodic or description are equal and hash alike. writeToParcel writes every property in
 * constructor order and puts presence flags before the nullable numbers and booleans.
 */
package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator

data class DepositToDepositRequestDomainEntity(
    val transferId: String? = null,
    val sourceDepositNumber: String?,
    val cydeRexNumber: String?,
    val amount: Long?,
    var currencyIsoCode: String?,
    val sourceComment: String?,
    val destinationComment: String?,
    val otp: String? = null,
    val paymentId: String?,
    val maxRetryIfFailed: Int? = null,
    val transactionId: String? = null,
    val needSecondFactor: Boolean? = null,
    val cydeRexOwnerName: String? = null,
    val isPeriodic: Boolean,
    val centralBankTransferDetailType: String? = null,
    /** Read by the transfer record builder (TaldeTroRepository); no caller sets them yet. */
    val referenceId: String? = null,
    val description: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositToDepositRequestDomainEntity> = TypedParcelCreator(18)
    }

    // Equality covers only the properties up to transactionId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositToDepositRequestDomainEntity) return false
        return transferId == other.transferId &&
            sourceDepositNumber == other.sourceDepositNumber &&
            cydeRexNumber == other.cydeRexNumber &&
            amount == other.amount &&
            currencyIsoCode == other.currencyIsoCode &&
            sourceComment == other.sourceComment &&
            destinationComment == other.destinationComment &&
            otp == other.otp &&
            paymentId == other.paymentId &&
            maxRetryIfFailed == other.maxRetryIfFailed &&
            transactionId == other.transactionId
    }

    /**
     * Each field is folded in with the usual 31 multiplier, and a null field contributes 0. This
     * must stay in step with equals, so a field added to one must also be added to the other.
     */
    override fun hashCode(): Int {
        var result = transferId?.hashCode() ?: 0
        result = 31 * result + (sourceDepositNumber?.hashCode() ?: 0)
        result = 31 * result + (cydeRexNumber?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currencyIsoCode?.hashCode() ?: 0)
        result = 31 * result + (sourceComment?.hashCode() ?: 0)
        result = 31 * result + (destinationComment?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + (maxRetryIfFailed?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transferId)
        dest.writeString(sourceDepositNumber)
        dest.writeString(cydeRexNumber)
        // A nullable Long: an amount of 500 writes int 1 then long 500, while null writes only int
        // 0.
        if (amount != null) {
            dest.writeInt(1)
            dest.writeLong(amount)
        } else dest.writeInt(0)
        dest.writeString(currencyIsoCode)
        dest.writeString(sourceComment)
        dest.writeString(destinationComment)
        dest.writeString(otp)
        dest.writeString(paymentId)
        if (maxRetryIfFailed != null) {
            dest.writeInt(1)
            dest.writeInt(maxRetryIfFailed)
        } else dest.writeInt(0)
        dest.writeString(transactionId)
        // A nullable Boolean takes two ints: true gives 1, 1; false gives 1, 0; null gives a
        // single 0.
        if (needSecondFactor != null) {
            dest.writeInt(1)
            dest.writeInt(if (needSecondFactor) 1 else 0)
        } else dest.writeInt(0)
        dest.writeString(cydeRexOwnerName)
        // isPeriodic is non-null, so it is written as a plain 0 or 1 with no presence flag.
        dest.writeInt(if (isPeriodic) 1 else 0)
        dest.writeString(centralBankTransferDetailType)
        dest.writeString(referenceId)
        dest.writeString(description)
    }
}
