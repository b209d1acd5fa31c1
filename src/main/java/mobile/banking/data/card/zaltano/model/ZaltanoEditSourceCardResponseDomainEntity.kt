/*
 * Carries a two-string edit-source-card response between Android components through Parcel,
 * reading and writing date before clientRequestId.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoEditSourceCardResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Both values may be null. writeString records null, so the Parcel constructor's readString
     * returns null for that slot and the two strings stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoEditSourceCardResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoEditSourceCardResponseDomainEntity {
            return ZaltanoEditSourceCardResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoEditSourceCardResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
