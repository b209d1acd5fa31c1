/*
 * Holds a balance amount as text with an optional currency, and parcels them. The amount string
 * comes first, then a presence flag, then the nested CurrencyModel written by its own
 * writeToParcel.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

data class PodAccountBalance(
    var amount: String? = null,
    var currency: CurrencyModel? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<PodAccountBalance> {
        override fun createFromParcel(source: Parcel): PodAccountBalance {
            return PodAccountBalance(
                source.readString(),
                if (source.readInt() == 0) null else CurrencyModel.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<PodAccountBalance?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodAccountBalance> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(amount)
            // The nullable currency is preceded by a 0/1 presence flag.
            if (currency == null) writeInt(0)
            else {
                writeInt(1)
                currency!!.writeToParcel(this, flags)
            }
        }
    }
}
