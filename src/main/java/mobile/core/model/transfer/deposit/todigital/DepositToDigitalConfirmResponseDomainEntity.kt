/*
 * Holds the outcome of a deposit-to-digital transfer confirmation as a Parcelable, covering dates,
 * reference numbers, parties, amount and purpose. writeToParcel writes the thirteen fields in
 * declaration order. transferAmount is the only field that is not a string, so it alone gets a
 * presence flag. CREATOR, a DomainEntityCreator, must read the fields back in the same order.
 */
package mobile.core.model.transfer.deposit.todigital

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.parcel.DomainEntityCreator

data class DepositToDigitalConfirmResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val date: String?,
    val uiReferenceNumber: String?,
    val sourceDepositNumber: String?,
    val belneLix: String?,
    val transferAmount: Long?,
    val destinationBankName: String?,
    val remitterName: String?,
    val beneficiaryName: String?,
    val purpose: String?,
    val paymentId: String?,
    val centralBankTransferDetailType: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositToDigitalConfirmResponseDomainEntity> =
            DomainEntityCreator(8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        dest.writeString(date)
        dest.writeString(uiReferenceNumber)
        dest.writeString(sourceDepositNumber)
        dest.writeString(belneLix)
        // The flag tells the reader whether a long follows. An amount of 250000 writes 1 and then
        // 250000, and null writes 0 alone, so destinationBankName starts right after the flag or
        // the value.
        if (transferAmount != null) {
            dest.writeInt(1)
            dest.writeLong(transferAmount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(destinationBankName)
        dest.writeString(remitterName)
        dest.writeString(beneficiaryName)
        dest.writeString(purpose)
        dest.writeString(paymentId)
        dest.writeString(centralBankTransferDetailType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
