/*
 * Holds a broker's id, name and deposit number and passes them in a Parcel. The Creator reads the
 * flagged id and then the two strings in the order writeToParcel writes them.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Brokers(
    var id: Int? = null,
    var name: String? = null,
    var depositNumber: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 marks a present id, 0 a null one
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(depositNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Brokers> {
        override fun createFromParcel(parcel: Parcel): Brokers {
            // A flag of 0 means no id int follows. For example, id 5 is written as 1 then 5 and
            // read back as 5.
            return Brokers(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Brokers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brokers> = Creator()
    }
}
