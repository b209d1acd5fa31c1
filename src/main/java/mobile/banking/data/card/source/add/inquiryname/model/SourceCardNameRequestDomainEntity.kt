/*
 * Carries the main and helper card numbers for a card name inquiry and lets them cross Android
 * component boundaries as a Parcel. Both are nullable strings, written and read in the same order
 * by writeToParcel and the private constructor.
 */
package mobile.banking.data.card.source.add.inquiryname.model

import android.os.Parcel
import android.os.Parcelable

data class SourceCardNameRequestDomainEntity(
    var mainCardNumber: String? = null,
    var helperCardNumber: String? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainCardNumber)
        parcel.writeString(helperCardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SourceCardNameRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): SourceCardNameRequestDomainEntity {
            return SourceCardNameRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<SourceCardNameRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
