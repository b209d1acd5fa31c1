/*
 * Carries an optional timestamp and client request id through an Android Parcel. The nullable Long
 * is written after a presence flag so that the reader can tell null apart from a value.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class ActivationDigitalCheque (
    var timestamp: Long? = null,
    var clientRequestId: String? = null               // نوع رشته‌ای
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means the timestamp is null and no Long follows, while flag 1 is followed by the
        // Long. createFromParcel must read the fields in this same order.
        if (timestamp == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(timestamp!!)
        }
        dest.writeString(clientRequestId)
    }

    companion object CREATOR : Parcelable.Creator<ActivationDigitalCheque> {
        override fun createFromParcel(parcel: Parcel): ActivationDigitalCheque {
            return ActivationDigitalCheque(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActivationDigitalCheque?> {
            return arrayOfNulls(size)
        }
    }

}
