/*
 * Holds a deposit inquiry result as a Parcelable: a deposit name, an error code and an error
 * message, each of which may be null. The nullable Int is written behind a presence flag because
 * Parcel.writeInt takes only a primitive int.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

data class DigitalToDepositInquiryResponseModel(
    @Keep
    var depositName: String? = null,
    @Keep
    var errorCode: Int? = null,
    @Keep
    var errorMessage: String? = null
) : Parcelable {

    /**
     * Reads the flag first and reads the code only when the flag is non-zero. An errorCode of 42
     * is stored as 1, 42 and read back as 42. A null errorCode is stored as 0, and no second Int
     * is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositName)
        // A 0/1 flag tells whether the nullable error code follows
        errorCode?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalToDepositInquiryResponseModel> {
            override fun createFromParcel(parcel: Parcel) = DigitalToDepositInquiryResponseModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DigitalToDepositInquiryResponseModel>(size)
        }
    }
}
