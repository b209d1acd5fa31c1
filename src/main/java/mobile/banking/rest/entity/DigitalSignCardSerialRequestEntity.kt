/*
 * Carries a device ID and a card serial as a Parcelable so they can be passed between Android
 * components. The writeToParcel method and the private Parcel constructor must keep the same field
 * order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class DigitalSignCardSerialRequestEntity(
    @Keep
    var deviceId: String,
    @Keep
    var cardSerial: String,
) : Parcelable {
    /**
     * Reads the strings back in writeToParcel's order. The !! throws if either string was written
     * as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(cardSerial)
    }
    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalSignCardSerialRequestEntity> {
            override fun createFromParcel(parcel: Parcel) = DigitalSignCardSerialRequestEntity(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DigitalSignCardSerialRequestEntity>(size)
        }
    }
}
