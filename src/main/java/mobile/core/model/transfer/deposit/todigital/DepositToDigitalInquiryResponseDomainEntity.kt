/*
 * Holds a deposit-to-digital inquiry result as a Parcelable: whether a second factor is needed,
 * the destination account details and a transferId. Nullable fields that are not strings get an
 * int presence flag before their value, and CREATOR must mirror that layout.
 */
package mobile.core.model.transfer.deposit.todigital

import android.os.Parcel
import android.os.Parcelable

import mobile.banking.parcel.DomainEntityCreator

data class DepositToDigitalInquiryResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val needSecondFactor: Boolean?,
    val accountInfo: AccountInfoDomainEntity?,
    val transferId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositToDigitalInquiryResponseDomainEntity> =
            DomainEntityCreator(9)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        if (needSecondFactor != null) {
            dest.writeInt(1)
            dest.writeBoolean(needSecondFactor)
        } else {
            dest.writeInt(0)
        }
        // The nested account is written inline through its own writeToParcel rather than
        // writeParcelable, so no class name is stored and its eight strings follow the flag 1
        // directly.
        if (accountInfo != null) {
            dest.writeInt(1)
            accountInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(transferId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
