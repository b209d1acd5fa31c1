/*
 * Carries a mobile number change request across an Android Parcel as three strings.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ChangeMobileNumberRequestEntity(
    var mobileNumber: String? = "",
    var verifiedCode: String? = "",
    var shahkarInquiryId: String? = ""
) : Parcelable {
    /**
     * The strings are read in the order writeToParcel writes them: mobile number, verified code,
     * then shahkarInquiryId. Swapping either side would mix the values up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(), parcel.readString()
    ) {
    }

    /**
     * writeString accepts null, so a field that was null reads back as null instead of its default
     * empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
        parcel.writeString(verifiedCode)
        parcel.writeString(shahkarInquiryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeMobileNumberRequestEntity> {
        override fun createFromParcel(parcel: Parcel): ChangeMobileNumberRequestEntity {
            return ChangeMobileNumberRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChangeMobileNumberRequestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
