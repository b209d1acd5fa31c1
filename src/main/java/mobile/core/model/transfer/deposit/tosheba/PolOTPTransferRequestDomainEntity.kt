/*
 * Holds four nullable strings for a transfer request and makes them Parcelable, with a CREATOR
 * built by DomainEntityCreator.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class PolOTPTransferRequestDomainEntity(
    val amount: String?,
    var destIBAN: String?,
    val sourceDeposit: String?,
    val transferId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in declaration order through writeString, which accepts null, so a reader must
        // read them back in this same order.
        dest.writeString(amount)
        dest.writeString(destIBAN)
        dest.writeString(sourceDeposit)
        dest.writeString(transferId)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PolOTPTransferRequestDomainEntity> =
            DomainEntityCreator(20)
    }
}
