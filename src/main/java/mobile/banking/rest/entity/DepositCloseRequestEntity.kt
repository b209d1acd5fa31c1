/*
 * Describes a deposit close request, with a partial-close flag, the partial amount, a source
 * deposit and a temporary deposit. It flattens these to a Parcel in declaration order, and
 * createFromParcel rebuilds them in that same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DepositCloseRequestEntity(
    @Keep var partialClose: Boolean = false,
    @Keep var partialAmount: Int = 0,
    @Keep var srcDeposit: String = "",
    @Keep var tempDeposit: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositCloseRequestEntity> {
        override fun createFromParcel(parcel: Parcel): DepositCloseRequestEntity {
            return DepositCloseRequestEntity(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DepositCloseRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int (1 or 0), and any non-zero value reads back as true.
        dest.writeInt(if (partialClose) 1 else 0)
        dest.writeInt(partialAmount)
        dest.writeString(srcDeposit)
        dest.writeString(tempDeposit)
    }
}
