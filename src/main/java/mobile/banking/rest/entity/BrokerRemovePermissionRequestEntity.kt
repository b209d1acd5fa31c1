/*
 * Parcels a request holding two nullable Long ids, brokerAssignmentId then brokerPermission. Each
 * is written as a 1 or 0 presence flag, followed by the value when it is present. Creator reads
 * the flag and value pairs in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerRemovePermissionRequestEntity(
    var brokerAssignmentId: Long? = null,
    var brokerPermission: Long? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        brokerAssignmentId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        // The second field gets its own flag, so either id can be null on its own. For example,
        // (null, 5) writes 0, 1, 5.
        brokerPermission?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerRemovePermissionRequestEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerRemovePermissionRequestEntity {
            return BrokerRemovePermissionRequestEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BrokerRemovePermissionRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerRemovePermissionRequestEntity> = Creator()
    }
}
