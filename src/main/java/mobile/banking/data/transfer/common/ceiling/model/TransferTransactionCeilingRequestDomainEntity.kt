/*
 * Holds the transaction type and transfer type for a ceiling request and writes both to a Parcel
 * as enum names.
 */
package mobile.banking.data.transfer.common.ceiling.model

import android.os.Parcel
import android.os.Parcelable
import app.transfer4.TransactionType
import app.transfer4.TransferType

data class TransferTransactionCeilingRequestDomainEntity(
    val transactionType: TransactionType,
    val transferType: TransferType
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TransferTransactionCeilingRequestDomainEntity> =
            loan.model.DomainEntityCreator(
            7
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Neither enum is nullable, so no presence flag is written before either one. Renaming an enum
     * constant changes the string that ends up in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionType.name)
        dest.writeString(transferType.name)
    }
}
