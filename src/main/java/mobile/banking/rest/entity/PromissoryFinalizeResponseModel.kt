/*
 * Holds the result of finalizing a promissory, which Gson fills from the annotated JSON keys and
 * which Android can pass between components as a Parcelable. writeToParcel writes a presence flag,
 * then the timestamp if there is one, then the three strings in a fixed order.
 * Creator.createFromParcel reads them back in that same order, so both methods must change
 * together.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName as JsonField

@StabilityInferred(parameters = 0)
data class PromissoryFinalizeResponseModel(
    @field:JsonField("timestamp")
    var timestamp: Long?,
    @field:JsonField("multiSignedPdf")
    var multiSignedPdf: String?,
    @field:JsonField("promissoryId")
    var promissoryId: String?,
    @field:JsonField("paymentId")
    val paymentId: String? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<PromissoryFinalizeResponseModel> {
        override fun createFromParcel(parcel: Parcel): PromissoryFinalizeResponseModel {
            // The flag is read first: 0 gives a null timestamp without reading a long, and any
            // other value means the next long is the timestamp.
            return PromissoryFinalizeResponseModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PromissoryFinalizeResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the timestamp is present
        val timestamp = timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
        dest.writeString(multiSignedPdf)
        dest.writeString(promissoryId)
        dest.writeString(paymentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromissoryFinalizeResponseModel> = Creator()
    }
}
