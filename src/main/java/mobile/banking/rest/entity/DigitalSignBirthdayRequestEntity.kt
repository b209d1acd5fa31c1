/*
 * Bundles a device ID and a birth date string for a digital signature birthday request. It is
 * passed between Android components as a Parcelable, and both strings are written and read in the
 * same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class DigitalSignBirthdayRequestEntity(
    @Keep
    var deviceId: String,
    @Keep
    var birthDate: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(birthDate)
    }

    companion object CREATOR : Parcelable.Creator<DigitalSignBirthdayRequestEntity> {
        override fun createFromParcel(parcel: Parcel): DigitalSignBirthdayRequestEntity {
            // Both fields are non-null, so readString()!! throws a NullPointerException if the
            // parcel yields null where a string was expected.
            return DigitalSignBirthdayRequestEntity(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DigitalSignBirthdayRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DigitalSignBirthdayRequestEntity(deviceId=$deviceId, birthDate=$birthDate)"
    }
}
