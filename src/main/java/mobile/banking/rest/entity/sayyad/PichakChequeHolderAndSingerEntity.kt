package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable

/**
 * A holder or signer of a cheque as the cheque inquiry returns it (the same shape as
 * app.cheque.api.PichakChequeHolderAndSingerApiEntity); travels in parcels with the cheque reports.
 */
data class PichakChequeHolderAndSingerEntity(
    var name: String?,
    var idCode: String?,
    var idType: String?,
    var shahabId: String?,
    var legalStamp: String?,
    var idTypeDescription: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(idCode)
        dest.writeString(idType)
        dest.writeString(shahabId)
        dest.writeString(legalStamp)
        dest.writeString(idTypeDescription)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PichakChequeHolderAndSingerEntity> {
            override fun createFromParcel(source: Parcel) = PichakChequeHolderAndSingerEntity(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PichakChequeHolderAndSingerEntity>(size)
        }
    }
}
