/*
 * Carries an edit-source-card request through Parcel, with the nullable Long id stored behind an
 * int presence flag.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoEditSourceCardRequestDomainEntity(
    val cardNumber: String?,
    val id: Long?,
    val cardName: String?,
    val expireDate: String?
) : Parcelable {
    /**
     * The id slot is read only when its flag is not 0, so this read and the flag write in
     * writeToParcel must stay paired.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        // Example: an id of 42 is written as 1 then 42L, and a null id as a lone 0, which the
        // reader turns back into null.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(cardName)
        dest.writeString(expireDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoEditSourceCardRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoEditSourceCardRequestDomainEntity {
            return ZaltanoEditSourceCardRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoEditSourceCardRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
