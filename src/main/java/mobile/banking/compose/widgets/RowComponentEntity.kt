/*
 * Holds one title and value row for Compose screens, marked immutable for Compose stability, and
 * carries it between Android components through Parcel. The Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package mobile.banking.compose.widgets

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class RowComponentEntity(
    val title: String,
    val value: String?,
    val imageValue: Int? = null,
    val isAmount: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null title throws here, and
     * imageValue is read only when its leading flag is not 0.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
        // Example: an imageValue of 7 is written as 1 then 7, and a null one as a lone 0.
        if (imageValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageValue)
        }
        dest.writeInt(if (isAmount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RowComponentEntity> {
        override fun createFromParcel(parcel: Parcel): RowComponentEntity {
            return RowComponentEntity(parcel)
        }

        override fun newArray(size: Int): Array<RowComponentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
