/*
 * Carries a provisioning response through Parcel: two strings, then keySpec and status, each a
 * nullable Int written behind its own int presence flag.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoProvisioningResponseDomainEntity(
    val transactionId: String?,
    val keyData: String?,
    val keySpec: Int?,
    val status: Int?
) : Parcelable {
    /**
     * Each if reads a flag and reads the Int only when that flag is not 0, mirroring the two flag
     * blocks in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(keyData)
        if (keySpec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(keySpec)
        }
        // Example: a null keySpec and a status of 3 write 0, then 1 and 3. The early return is
        // correct only while status is the last slot.
        if (status == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoProvisioningResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoProvisioningResponseDomainEntity {
            return ZaltanoProvisioningResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoProvisioningResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
