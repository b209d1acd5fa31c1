/*
 * Describes one receiver of a digital cheque as a Parcelable value with a hash over all four
 * fields. The parcel writes the three strings first and the optional idType last, behind a
 * presence flag, unlike the constructor order.
 */
package mobile.banking.database.entity.chakad

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableModelCreator

data class DigitalChequeReceiversModel(
    val idType: Int?,
    val name: String?,
    val shahabId : String?,
    val idCode : String?,
    ) : Parcelable {
    override fun describeContents() = 0

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (shahabId?.hashCode() ?: 0)
        result = 31 * result + (idCode?.hashCode() ?: 0)
        result = 31 * result + (idType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DigitalChequeReceiversModel(name=$name, shahabId=$shahabId, idCode=$idCode, idType=$idType)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(shahabId)
            writeString(idCode)
            // A non-null idType writes 1 and then the value, so 3 becomes the pair 1, 3; null
            // writes only 0, so the reader checks the flag before reading another int.
            idType?.let {
                writeInt(1)
                writeInt(idType)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator(9)
    }
}
