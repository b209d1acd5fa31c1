/*
 * Holds three nullable strings of a transfer response and makes them Parcelable, with a CREATOR
 * built by DomainEntityCreator.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable
import mobile.banking.parcel.DomainEntityCreator

data class PolOTPTransferResponseDomainEntity(
    val mobileNumber: String?,
    val timestamp: String?,
    val clientRequestId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the strings in declaration order, null included, and reading must follow the same
        // order.
        dest.writeString(mobileNumber)
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PolOTPTransferResponseDomainEntity> =
            DomainEntityCreator(21)
    }
}
