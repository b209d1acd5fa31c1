/*
 * Holds the timestamp and client request id of a broker permission removal response and lets
 * Android pass it in a Parcel. writeToParcel and the Creator must handle the fields in the same
 * order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerRemovePermissionResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 marks a present timestamp, 0 a null one
        timestamp?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerRemovePermissionResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerRemovePermissionResponseEntity {
            // Reads fields back in the order they were written. The flag int decides whether a
            // long follows, so a 0 flag gives a null timestamp and reads no long at all.
            return BrokerRemovePermissionResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrokerRemovePermissionResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerRemovePermissionResponseEntity> = Creator()
    }

}
