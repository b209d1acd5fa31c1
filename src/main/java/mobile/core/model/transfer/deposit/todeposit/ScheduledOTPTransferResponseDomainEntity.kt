/*
 * Holds a scheduled OTP transfer response as a Parcelable. Its three nullable strings are written
 * in declaration order, with Parcel.writeString accepting null, and the TypedParcelCreator behind
 * CREATOR reads them back in that order.
 */
package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcel
import android.os.Parcelable

import app.cheque.TypedParcelCreator

data class ScheduledOTPTransferResponseDomainEntity(
    val mobileNumber: String?,
    val timestamp: String?,
    val clientRequestId: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledOTPTransferResponseDomainEntity> = TypedParcelCreator(26)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
