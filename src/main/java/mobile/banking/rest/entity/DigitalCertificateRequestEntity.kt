/*
 * Holds the four strings of a digital certificate request. It writes them to a Parcel in
 * declaration order, and the private constructor reads them back in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

data class DigitalCertificateRequestEntity(

    @Keep
    var deviceId: String,

    @Keep
    var deviceName: String,

    @Keep
    var sourceDepositNumber: String,

    @Keep
    var certificateRequest: String

) : Parcelable {
    /**
     * Each readString is forced non-null with !!. A parcel not written by writeToParcel, or read
     * out of order, throws NullPointerException instead of yielding an entity.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceName)
        dest.writeString(sourceDepositNumber)
        dest.writeString(certificateRequest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalCertificateRequestEntity> {
        override fun createFromParcel(parcel: Parcel): DigitalCertificateRequestEntity {
            return DigitalCertificateRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCertificateRequestEntity?> {
            return arrayOfNulls(size)
        }
    }


}
