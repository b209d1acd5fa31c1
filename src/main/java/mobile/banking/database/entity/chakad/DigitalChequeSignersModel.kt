package mobile.banking.database.entity.chakad

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableModelCreator

/**
 * Describes one cheque signer as a Parcelable value. Its parcel holds three strings, the flagged
 * idType, then the two remaining strings, and a reader must keep that order.
 */
data class DigitalChequeSignersModel(
    val name: String?,
    val shahabId : String?,
    val idCode : String?,
    val idType : Int?,
    val idTypeValue : String?,
    val topicDescription : String?,
    ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(shahabId)
            writeString(idCode)
            // The flag lets a null idType take one int instead of two, with the same layout the
            // receiver model uses.
            idType?.let {
                writeInt(1)
                writeInt(idType)
            } ?: run {
                writeInt(0)
            }
            writeString(idTypeValue)
            writeString(topicDescription)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator(10)
    }
}
