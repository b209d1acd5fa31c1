/*
 * Wraps a close response's timestamp and error message for passing through a Parcel. writeToParcel
 * writes the Long first and the nested Parcelable second, and createFromParcel reads them in that
 * same order.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DepositCloseResponseEntity(
    @Keep var timestamp: Long = 0L,
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositCloseResponseEntity> {
        override fun createFromParcel(parcel: Parcel): DepositCloseResponseEntity {
            return DepositCloseResponseEntity(
                parcel.readLong(),
                parcel.readParcelable<ErrorResponseMessage>(DepositCloseResponseEntity::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<DepositCloseResponseEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        // writeParcelable puts the class name first, and readParcelable uses it to pick the
        // matching creator.
        parcel.writeParcelable(errorResponseMessage, flags)
    }
}
