/*
 * Holds a cheque search result and carries it across Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so any field added or moved must be changed on both sides together.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchChequeResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var count: String? = null,
    var chequesInfo: ArrayList<ChequesInfo>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchChequeResponseEntity> = Creator()
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    class Creator : Parcelable.Creator<SearchChequeResponseEntity> {
        override fun createFromParcel(parcel: Parcel): SearchChequeResponseEntity {
            // A flag of 0 means the timestamp was null and no long follows; a flag of 1 is
            // followed by the long.
            val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            val clientRequestId = parcel.readString()
            val count = parcel.readString()
            var chequesInfo: ArrayList<ChequesInfo>? = null
            // The list is stored as a flag, then the size, then each item; two cheques would be
            // written as 1, 2, item, item.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ChequesInfo>(size)
                for (index in 0 until size) {
                    // Each item reads its own fields from the shared parcel position, so
                    // ChequesInfo must read back exactly what its writeToParcel wrote.
                    list.add(ChequesInfo.CREATOR.createFromParcel(parcel))
                }
                chequesInfo = list
            }
            return SearchChequeResponseEntity(timestamp, clientRequestId, count, chequesInfo)
        }

        override fun newArray(size: Int): Array<SearchChequeResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because timestamp is a mutable var, so Kotlin does not smart-cast
            // it after the null check.
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(clientRequestId)
        parcel.writeString(count)
        if (chequesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chequesInfo!!.size)
            for (chequesInfoObj in chequesInfo!!) {
                chequesInfoObj.writeToParcel(parcel, flags)
            }
        }
    }
}
