/*
 * Carries an enrollment response of six nullable strings between Android components through
 * Parcel.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoCardEnrollmentResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val trackingNumber: String?,
    val transactionId: String?,
    val registrationDate: String?,
    val registrationAddress: String?
) : Parcelable {
    /**
     * Reads the strings back in the exact order writeToParcel writes them. Every slot holds a
     * string, so swapping two lines on either side puts each value into the wrong field instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        dest.writeString(trackingNumber)
        dest.writeString(transactionId)
        dest.writeString(registrationDate)
        dest.writeString(registrationAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoCardEnrollmentResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoCardEnrollmentResponseDomainEntity {
            return ZaltanoCardEnrollmentResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoCardEnrollmentResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
