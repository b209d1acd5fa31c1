/*
 * Holds a digital-to-digital inquiry result as a Parcelable: an optional DigitalAccount plus an
 * optional error code and message. Each nullable non-string value is preceded by a 0/1 presence
 * flag. The constructor must consume values in the same order writeToParcel emits them.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

data class DigitalToDigitalInquiryResponseModel(
    @Keep
    var accountInfo: DigitalAccount? = null,
    @Keep
    var errorCode: Int? = null,
    @Keep
    var errorMessage: String? = null
) : Parcelable {

    /**
     * Rebuilds the account with the Parcelize creator for DigitalAccount. Its read must consume
     * exactly what DigitalAccount.writeToParcel wrote, or the error-code flag that follows is read
     * from the wrong position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<DigitalAccount>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag tells whether each nullable value follows
        accountInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        errorCode?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalToDigitalInquiryResponseModel> {
            override fun createFromParcel(parcel: Parcel) = DigitalToDigitalInquiryResponseModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DigitalToDigitalInquiryResponseModel>(size)
        }
    }
}
