/*
 * Carries three nullable strings through an Android Parcel. writeToParcel writes them in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR is the
 * entry point the framework uses.
 */
package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcel
import android.os.Parcelable

data class ScheduledPayaOTPTransferResponseDomainEntity(
    val mobileNumber: String?,
    val timestamp: String?,
    val clientRequestId: String?,
) : Parcelable {
    /**
     * The read order must match writeToParcel, and a null written by writeString comes back as
     * null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
        parcel.writeString(timestamp)
        parcel.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduledPayaOTPTransferResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ScheduledPayaOTPTransferResponseDomainEntity {
            return ScheduledPayaOTPTransferResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScheduledPayaOTPTransferResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
