/*
 * Carries one record of thirty-three nullable fields (a long, an int and thirty-one strings) and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel lays
 * the values out in a fixed order, putting a presence int before each of the two numbers, while
 * rebuilding is left to the shared CREATOR from ModelParcelCreator. Parcel data carries no field
 * names, so any change to order or encoding here must be matched by whatever reads it back.
 */
package mobile.core.model.invoice.deposit

import android.os.Parcel
import android.os.Parcelable
import app.transfer.events.ModelParcelCreator

/**
 * Amounts, balance and dates are held as strings, so no number parsing or formatting happens here;
 * equality, hashing and copy come from the data class over all thirty-three properties.
 */
data class TelreVanItemDomainEntity(
    val invoiceUID: Long?,
    val rowNumber: Int?,
    val transactionDate: String?,
    val withdrawAmount: String?,
    val insertAmount: String?,
    val description: String?,
    val documentNumber: String?,
    val chequeNumber: String?,
    val balance: String?,
    val paymentId: String?,
    val branchCode: String?,
    val branchName: String?,
    val comment: String?,
    val traceNumber: String?,
    val transactionDestinationSideLastName: String?,
    val transactionDestinationSideFirstName: String?,
    val transactionDestinationSideDepositNumber: String?,
    val transactionSourceSideDepositNumber: String?,
    val gateType: String?,
    val acquireBankId: String?,
    val acquireBankCode: String?,
    val acquireBankName: String?,
    val sourceCardNumber: String?,
    val destinationCardNumber: String?,
    val transactionSourceFirstName: String?,
    val transactionSourceLastName: String?,
    val referenceNumber: String?,
    val sequenceCounter: String?,
    val errorMessage: String?,
    val requestDateTime: String?,
    val responseTimeMillis: String?,
    val transactionDateEnglish: String?,
    val secondaryBillSerialNumber: String?,
) : Parcelable {

    /**
     * Returns 0 because nothing written is a file descriptor; only ints, longs and strings go into
     * the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 1. invoiceUID
        if (invoiceUID == null) {
            // Null writes just the flag 0, so a reader must take the flag first and read a long
            // only when it is 1; for example invoiceUID 42 writes 1 then 42, while null writes
            // only 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeLong(invoiceUID)
        }

        // 2. rowNumber
        if (rowNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(rowNumber)
        }

        // 3. Write String fields
        parcel.writeString(transactionDate)
        parcel.writeString(withdrawAmount)
        parcel.writeString(insertAmount)
        parcel.writeString(description)
        parcel.writeString(documentNumber)
        parcel.writeString(chequeNumber)
        parcel.writeString(balance)
        parcel.writeString(paymentId)
        parcel.writeString(branchCode)
        parcel.writeString(branchName)
        parcel.writeString(comment)
        parcel.writeString(traceNumber)
        parcel.writeString(transactionDestinationSideLastName)
        parcel.writeString(transactionDestinationSideFirstName)
        parcel.writeString(transactionDestinationSideDepositNumber)
        parcel.writeString(transactionSourceSideDepositNumber)
        parcel.writeString(gateType)
        parcel.writeString(acquireBankId)
        parcel.writeString(acquireBankCode)
        parcel.writeString(acquireBankName)
        parcel.writeString(sourceCardNumber)
        parcel.writeString(destinationCardNumber)
        parcel.writeString(transactionSourceFirstName)
        parcel.writeString(transactionSourceLastName)
        parcel.writeString(referenceNumber)
        parcel.writeString(sequenceCounter)
        parcel.writeString(errorMessage)
        parcel.writeString(requestDateTime)
        parcel.writeString(responseTimeMillis)
        parcel.writeString(transactionDateEnglish)
        parcel.writeString(secondaryBillSerialNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelreVanItemDomainEntity> = ModelParcelCreator(12)
    }
}
