/*
 * Parcels a broker list response as a flagged nullable timestamp, then the client request id, then
 * a count followed by each broker written by its own writeToParcel. Creator reads the same
 * sequence and rebuilds each broker through Brokers.CREATOR, so both sides must keep identical
 * field order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerListResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var brokers: ArrayList<Brokers> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        timestamp?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        dest.writeString(clientRequestId)
        // The size goes before the elements so the reader knows how many brokers to read back. An
        // empty list writes just 0.
        dest.writeInt(brokers.size)
        brokers.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerListResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerListResponseEntity {
            return BrokerListResponseEntity(
                timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                clientRequestId = parcel.readString(),
                brokers = ArrayList<Brokers>().apply {
                    val count = parcel.readInt()
                    // Each call consumes one broker's data from the shared parcel position, so the
                    // next read starts at the following element.
                    for (i in 0 until count) add(Brokers.CREATOR.createFromParcel(parcel))
                }
            )
        }

        override fun newArray(size: Int): Array<BrokerListResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerListResponseEntity> = Creator()
    }
}
