/*
 * Parcels a permissions response as a flagged nullable timestamp, then the client request id, then
 * a counted list whose items each write themselves. Creator reverses this step by step and uses
 * Permissions.CREATOR for each item. Adding or reordering a field means changing writeToParcel and
 * createFromParcel together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerPermissionsResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var permissions: ArrayList<Permissions> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        timestamp?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        dest.writeString(clientRequestId)
        // The count lets the reader stop after exactly that many permissions, and a count of 0
        // gives an empty list.
        dest.writeInt(permissions.size)
        permissions.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerPermissionsResponseEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerPermissionsResponseEntity {
            return BrokerPermissionsResponseEntity(
                timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
                clientRequestId = parcel.readString(),
                permissions = ArrayList<Permissions>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) add(Permissions.CREATOR.createFromParcel(parcel))
                }
            )
        }

        override fun newArray(size: Int): Array<BrokerPermissionsResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerPermissionsResponseEntity> = Creator()
    }
}
