/*
 * Parcels a permission type's title and optional integer value. writeToParcel puts the title first
 * and then the value, and Creator reads them in that order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerPermissionTypeEntity(
    var title: String? = null,
    var value: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The value is preceded by a 1 or 0 presence flag. A null value writes 0 alone, and 3
        // writes 1 then 3.
        value?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrokerPermissionTypeEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerPermissionTypeEntity {
            return BrokerPermissionTypeEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BrokerPermissionTypeEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerPermissionTypeEntity> = Creator()
    }
}
