/*
 * Carries a provisioning request of two nullable strings, keyId then transactionId, between
 * Android components through Parcel.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoProvisioningRequestDomainEntity(
    val keyId: String?,
    val transactionId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes in the same order the Parcel constructor reads. Renaming fields does no harm, but
     * reordering either side swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyId)
        dest.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoProvisioningRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoProvisioningRequestDomainEntity {
            return ZaltanoProvisioningRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoProvisioningRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
