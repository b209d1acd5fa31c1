/*
 * Moves a timestamp and client request id through an Android Parcel. writeToParcel writes them and
 * Creator reads them back in the same order, so the two must stay in step. The companion CREATOR
 * is the field that Parcel-based APIs look up to rebuild the object.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerApplyPermissionResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag comes first because writeLong cannot hold null. A null timestamp writes
        // only 0, and 42 writes 1 then 42.
        timestamp?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        dest.writeString(clientRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerApplyPermissionResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerApplyPermissionResponseEntity {
            return BrokerApplyPermissionResponseEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrokerApplyPermissionResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerApplyPermissionResponseEntity> = Creator()
    }
}
