/*
 * Pairs a nullable numeric kind with a description and moves both through an Android Parcel, using
 * the same layout as ChangePinResponseEntity: a flagged optional long, then a string.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable
import io.sentry.c

data class ChannelKind(
    val kind: Long? = null,
    val description: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelKind> = Creator()
    }

    class Creator : Parcelable.Creator<ChannelKind> {
        /**
         * A 0 flag means kind was null and no long follows; otherwise the long is read before the
         * description.
         */
        override fun createFromParcel(parcel: Parcel) = ChannelKind(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChannelKind?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable kind
        kind?.let {
            c.r(dest, 1, it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(description)
    }
}
