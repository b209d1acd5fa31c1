/*
 * Holds a mobile number, timestamp and client request id and parcels the three strings in
 * declaration order. Parcel.writeString accepts null, so these fields need no presence flags.
 */
package mobile.core.model.transfer.deposit.common

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator

data class OTPTransferResponseDomainEntity(
    val mobileNumber: String?,
    val timestamp: String?,
    val clientRequestId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPTransferResponseDomainEntity> = TypedParcelCreator(14)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
    }
}
