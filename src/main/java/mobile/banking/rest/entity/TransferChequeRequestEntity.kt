/*
 * Holds the fields of a transfer request and flattens them into an Android Parcel by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the receivers
 * list, the signers list, three strings, the optional acceptTransfer flag, then three more
 * strings. CREATOR is what the platform calls to rebuild the object.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TransferChequeRequestEntity(
    var receivers: ArrayList<Receivers> = arrayListOf(),
    var signers: ArrayList<Signers> = arrayListOf(),
    var belnotixId: String? = null,
    var description: String? = null,
    var inquiryId: String? = null,
    var acceptTransfer: Boolean? = null,
    var toIban: String? = null,
    var reason: String? = null,
    var otp: String? = null
) : Parcelable {
    /**
     * Reads each list as a count followed by that many elements, and presizes the ArrayList to
     * that count. Each element is read back by its own creator, so it must consume exactly what
     * that element's writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Receivers>(size).apply { repeat(size) { add(parcelableCreator<Receivers>().createFromParcel(parcel)) } }
        },
        parcel.readInt().let { size ->
            ArrayList<Signers>(size).apply { repeat(size) { add(Signers.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A 0 marker means null, otherwise the value follows as 0/1
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a 0 here, so the reader adds nothing and moves straight on to
        // the next field.
        parcel.writeInt(receivers.size)
        receivers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(signers.size)
        signers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(belnotixId)
        parcel.writeString(description)
        parcel.writeString(inquiryId)
        // Copied to a local so the compiler can smart-cast it after the null check. A false value
        // writes 1 then 0, while null writes a single 0.
        val acceptTransfer = acceptTransfer
        if (acceptTransfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (acceptTransfer) 1 else 0)
        }
        parcel.writeString(toIban)
        parcel.writeString(reason)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this companion by the CREATOR name. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TransferChequeRequestEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChequeRequestEntity {
            return TransferChequeRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferChequeRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

}
