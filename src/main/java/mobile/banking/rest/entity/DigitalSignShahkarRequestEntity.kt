/*
 * Carries a device ID, a national code and a mobile number as a Parcelable. The Parcel
 * constructor, reached through CREATOR, reads the three strings in the exact order writeToParcel
 * writes them.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class DigitalSignShahkarRequestEntity(
    @Keep
    var deviceId: String,
    @Keep
    var nationalCode: String,
    @Keep
    var mobileNumber: String,
) : Parcelable {
    /**
     * The order is deviceId, nationalCode, then mobileNumber. Because all three are strings,
     * swapping two reads would mix up values without any error. The !! throws on a null entry.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(nationalCode)
        parcel.writeString(mobileNumber)
    }
    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalSignShahkarRequestEntity> {
            override fun createFromParcel(parcel: Parcel) = DigitalSignShahkarRequestEntity(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DigitalSignShahkarRequestEntity>(size)
        }
    }
}
