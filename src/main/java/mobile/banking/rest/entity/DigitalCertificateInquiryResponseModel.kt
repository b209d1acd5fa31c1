/*
 * Carries a digital certificate inquiry result, binding JSON keys through Gson's SerializedName
 * (imported as JsonField), and flattens itself into an Android Parcel. writeToParcel and the
 * private Parcel constructor must agree field by field on order and encoding: two longs, then
 * exist, then the nested customer info. Each nullable field sits behind a 0/1 int, so adding or
 * reordering a field means changing both methods.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonField

data class DigitalCertificateInquiryResponseModel(

    @JsonField("timestamp")
    var timestamp: Long,

    @JsonField("certificatePrice")
    var certificatePrice: Long,

    @JsonField("exist")
    var exist: Boolean?,

    @JsonField("customerInfo")
    var customerInfo: DigitalCertificateUserCustomerInfo?

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { DigitalCertificateUserCustomerInfo.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeLong(certificatePrice)
        // Nullable values are prefixed with a presence flag
        val exist = this.exist
        if (exist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (exist) 1 else 0)
        }
        val customerInfo = this.customerInfo
        if (customerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerInfo.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalCertificateInquiryResponseModel> {
        override fun createFromParcel(parcel: Parcel): DigitalCertificateInquiryResponseModel {
            return DigitalCertificateInquiryResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCertificateInquiryResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
