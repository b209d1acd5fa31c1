/*
 * Carries the certificate issued in answer to a request, with every field nullable and JSON keys
 * bound through Gson's SerializedName. writeToParcel emits the timestamp behind a presence int and
 * then the seven strings in declaration order. The private constructor reads them back in exactly
 * that sequence, so adding or reordering a field means changing both methods.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonField

data class DigitalCertificateRequestResponseModel(

    @JsonField("timestamp")
    var timestamp: Long?,

    @JsonField("transactionCode")
    var transactionCode: String?,

    @JsonField("documentNumber")
    var documentNumber: String?,

    @JsonField("issuerName")
    var issuerName: String?,

    @JsonField("commonName")
    var commonName: String?,

    @JsonField("validFrom")
    var validFrom: String?,

    @JsonField("validTo")
    var validTo: String?,

    @JsonField("certificate")
    var certificate: String?

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable timestamp is prefixed with a presence flag
        val timestamp = this.timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        // The strings need no presence flag, since writeString accepts null directly.
        dest.writeString(transactionCode)
        dest.writeString(documentNumber)
        dest.writeString(issuerName)
        dest.writeString(commonName)
        dest.writeString(validFrom)
        dest.writeString(validTo)
        dest.writeString(certificate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalCertificateRequestResponseModel> {
        override fun createFromParcel(parcel: Parcel): DigitalCertificateRequestResponseModel {
            return DigitalCertificateRequestResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCertificateRequestResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
