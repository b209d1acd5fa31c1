/*
 * Holds eight nullable user strings plus the isVerified flag, and moves them through a Parcel.
 * writeToParcel writes the strings in constructor order and then isVerified. CREATOR reads them in
 * that order and sets isVerified after construction, because it is not a constructor parameter.
 * Being declared in the body, isVerified is also left out of equals, hashCode and copy.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfoModel(

    var type: String?,
    var nationalNumber: String?,
    var sanaCode: String?,
    var cellphone: String?,
    var fullName: String?,
    var accountNumber: String?,
    var address: String?,
    var description: String?

) : Parcelable {
    /** Whether the user is verified; null when the answer leaves it out (read as not verified). */
    var isVerified: Boolean? = null

    companion object CREATOR : Parcelable.Creator<UserInfoModel> {
        override fun createFromParcel(parcel: Parcel): UserInfoModel = UserInfoModel(
            type = parcel.readString(),
            nationalNumber = parcel.readString(),
            sanaCode = parcel.readString(),
            cellphone = parcel.readString(),
            fullName = parcel.readString(),
            accountNumber = parcel.readString(),
            address = parcel.readString(),
            description = parcel.readString(),
        ).apply { isVerified = parcel.readValue(Boolean::class.java.classLoader) as Boolean? }

        override fun newArray(size: Int): Array<UserInfoModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(nationalNumber)
        dest.writeString(sanaCode)
        dest.writeString(cellphone)
        dest.writeString(fullName)
        dest.writeString(accountNumber)
        dest.writeString(address)
        dest.writeString(description)
        // writeValue records the value's type as well, so a null is read back as null rather than
        // false.
        dest.writeValue(isVerified)
    }
}
