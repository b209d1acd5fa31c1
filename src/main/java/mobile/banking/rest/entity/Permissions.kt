/*
 * Holds one permission record tied to a deposit and a broker, and turns it into a Parcel and back.
 * writeToParcel writes the seven fields in declaration order, and Creator.createFromParcel reads
 * them in that same order, so the two must always change together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Permissions(
    var id: Long? = null,
    var depositNumber: String? = null,
    var permission: Long? = null,
    var permissionDescription: String? = null,
    var brokerId: Long? = null,
    var maxAmount: Long? = null,
    var brokerName: String? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<Permissions> {
        /**
         * Reads in exactly the order writeToParcel wrote. Each nullable Long takes an int flag
         * first, and a flag of 0 yields null without reading a long. For example, a null id reads
         * only one int, and depositNumber comes next.
         */
        override fun createFromParcel(source: Parcel): Permissions {
            return Permissions(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<Permissions?> =
            arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Permissions> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable numbers are preceded by a 0/1 presence flag.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id!!)
            }
            writeString(depositNumber)
            if (permission == null) writeInt(0) else {
                writeInt(1)
                writeLong(permission!!)
            }
            writeString(permissionDescription)
            if (brokerId == null) writeInt(0) else {
                writeInt(1)
                writeLong(brokerId!!)
            }
            if (maxAmount == null) writeInt(0) else {
                writeInt(1)
                writeLong(maxAmount!!)
            }
            writeString(brokerName)
        }
    }
}
