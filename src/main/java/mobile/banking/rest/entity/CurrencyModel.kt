/*
 * Holds a currency name and code as a Parcelable. writeToParcel writes name then code, and Creator
 * reads them back in that order. Swapping either side would exchange the two values, while nulls
 * pass through unchanged.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CurrencyModel(var name: String?=null,var code: String?=null): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CurrencyModel> {
        /**
         * The two readString calls must stay in write order, name first.
         */
        override fun createFromParcel(parcel: Parcel): CurrencyModel {
            return CurrencyModel(
                name = parcel.readString(),
                code =  parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrencyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyModel> = Creator()
    }
}
