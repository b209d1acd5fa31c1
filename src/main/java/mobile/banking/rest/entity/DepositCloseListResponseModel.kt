/*
 * Holds a timestamp, a list of deposit close results and an error message, and moves them through
 * a Parcel. The list is written as a count followed by each DepositCloseResponseModel's own
 * writeToParcel output, and is read back through that class's CREATOR in the same order, so both
 * sides depend on that class's format staying in step.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DepositCloseListResponseModel(
    var timestamp: Long = 0L,
    var requests: List<DepositCloseResponseModel> = arrayListOf(),
    var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositCloseListResponseModel> {
        override fun createFromParcel(parcel: Parcel): DepositCloseListResponseModel {
            return DepositCloseListResponseModel(
                parcel.readLong(),
                parcel.readInt().let { size ->
                    ArrayList<DepositCloseResponseModel>(size).apply {
                        repeat(size) {
                            // Each element reads its fields straight from the shared parcel, so
                            // the parcel's position moves forward element by element.
                            add(DepositCloseResponseModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readParcelable<ErrorResponseMessage>(DepositCloseListResponseModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<DepositCloseListResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeInt(requests.size)
        requests.forEach {
            // Elements are written inline rather than through writeParcelable, so no class name
            // precedes them, and the reader must already know their type.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(errorResponseMessage, flags)
    }
}
