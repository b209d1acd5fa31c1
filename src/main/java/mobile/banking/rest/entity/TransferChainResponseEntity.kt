/*
 * Holds a timestamp, two request ids, a list of Chain items and a national code, and parcels them
 * field by field. The nullable Long timestamp goes behind a 0/1 presence flag, and the list is
 * written as its size followed by each Chain in list order, so the constructor must read back
 * exactly that layout.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Transfer Chain Response
 */
data class TransferChainResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var requestTraceId: String? = null,
    var chain: ArrayList<Chain> = ArrayList(),

    var nationalCode: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        ArrayList<Chain>().apply { repeat(parcel.readInt()) { add(Chain.createFromParcel(parcel)) } },
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "TransferChainResponseEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, requestTraceId=$requestTraceId, chain=$chain, nationalCode=$nationalCode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timestamp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }

        parcel.writeString(clientRequestId)
        parcel.writeString(requestTraceId)

        parcel.writeInt(chain.size)
        chain.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(nationalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferChainResponseEntity> {
        override fun createFromParcel(parcel: Parcel): TransferChainResponseEntity {
            return TransferChainResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferChainResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
