/*
 * Holds a person's names, national ID and numeric type, and round-trips them through a Parcel.
 * Three strings are followed by a flagged nullable Long, and Creator reads them back in the same
 * order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class Person(
    var firstName: String? = null,
    var lastName: String? = null,
    var nationalId: String? = null,
    var personType: Long? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<Person> {
        override fun createFromParcel(source: Parcel): Person {
            // The flag int must be read before the long. Reading the long directly would fall out
            // of step with what writeToParcel wrote when personType is null.
            return Person(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<Person?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Person> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(firstName)
            writeString(lastName)
            writeString(nationalId)
            // The nullable number is preceded by a 0/1 presence flag.
            if (personType == null) writeInt(0) else {
                writeInt(1)
                writeLong(personType!!)
            }
        }
    }
}
