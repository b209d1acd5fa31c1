/*
 * Holds a card name inquiry result: a date, the client request id and the source name, all
 * nullable strings kept as read-only values. It is Parcelable so it can be passed between Android
 * components. writeToParcel and the private constructor must keep the same three-field order, or
 * values would land in the wrong properties.
 */
package mobile.banking.data.card.source.add.inquiryname.model

import android.os.Parcel
import android.os.Parcelable

data class SourceCardNameResponseDomainEntity(
    val date: String? = null,
    val clientRequestId: String? = null,
    val sourceName: String? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(clientRequestId)
        parcel.writeString(sourceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceCardNameResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): SourceCardNameResponseDomainEntity {
            return SourceCardNameResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<SourceCardNameResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
