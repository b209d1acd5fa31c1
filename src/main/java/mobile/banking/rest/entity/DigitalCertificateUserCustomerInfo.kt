/*
 * Holds a customer's Farsi and English names, national code, city and province, mapped from JSON
 * keys through Gson's SerializedName and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the seven strings in the same order,
 * because a Parcel stores values by position rather than by name.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField

data class DigitalCertificateUserCustomerInfo(
    @field:JsonField("farsiName") var farsiName: String?,
    @field:JsonField("farsiFamily") var farsiFamily: String?,
    @field:JsonField("englishName") var englishName: String?,
    @field:JsonField("englishFamily") var englishFamily: String?,
    @field:JsonField("nationalCode") var nationalCode: String?,
    @field:JsonField("city") var city: String?,
    @field:JsonField("province") var province: String?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven fields in constructor order. Any of them may be null: writeString records
     * the null, and readString returns null for it on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(farsiName)
        parcel.writeString(farsiFamily)
        parcel.writeString(englishName)
        parcel.writeString(englishFamily)
        parcel.writeString(nationalCode)
        parcel.writeString(city)
        parcel.writeString(province)
    }

    override fun toString(): String {
        return "DigitalCertificateUserCustomerInfo(farsiName=${farsiName}, farsiFamily=${farsiFamily}, englishName=${englishName}, englishFamily=${englishFamily}, nationalCode=${nationalCode}, city=${city}, province=${province})"
    }

    companion object CREATOR : Parcelable.Creator<DigitalCertificateUserCustomerInfo> {
        override fun createFromParcel(parcel: Parcel): DigitalCertificateUserCustomerInfo {
            // Reads the strings back in the same order writeToParcel wrote them. Adding, removing
            // or reordering a field means changing both methods together.
            return DigitalCertificateUserCustomerInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DigitalCertificateUserCustomerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
