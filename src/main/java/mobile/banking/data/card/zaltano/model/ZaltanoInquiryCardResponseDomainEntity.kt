/*
 * Carries a card inquiry response through Parcel: two strings, then a nullable Int noteBookId
 * behind a presence flag, then six more strings. The Parcel constructor and writeToParcel must
 * keep this exact sequence, because the reader has no field names to match on.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoInquiryCardResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val noteBookId: Int?,
    val transactionId: String?,
    val maskedPan: String?,
    val cardNumber: String?,
    val cardIndex: String?,
    val mobileNumber: String?,
    val zaltanoCardIndexExpireDate: String?
) : Parcelable {
    /**
     * The third argument reads the flag, and reads the Int only when the flag is not 0. Kotlin
     * evaluates arguments left to right, so the remaining strings start after those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(clientRequestId)
        // Example: a noteBookId of 5 writes 1 then 5, and null writes only 0.
        if (noteBookId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noteBookId)
        }
        dest.writeString(transactionId)
        dest.writeString(maskedPan)
        dest.writeString(cardNumber)
        dest.writeString(cardIndex)
        dest.writeString(mobileNumber)
        dest.writeString(zaltanoCardIndexExpireDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoInquiryCardResponseDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoInquiryCardResponseDomainEntity {
            return ZaltanoInquiryCardResponseDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoInquiryCardResponseDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
