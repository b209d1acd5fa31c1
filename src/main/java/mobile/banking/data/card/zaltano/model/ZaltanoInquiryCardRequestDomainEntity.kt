/*
 * Carries a card inquiry request through Parcel: three nullable strings, followed by notebookId, a
 * nullable Long stored behind an int presence flag.
 */
package mobile.banking.data.card.zaltano.model

import android.os.Parcel
import android.os.Parcelable

data class ZaltanoInquiryCardRequestDomainEntity(
    val transactionId: String?,
    val cardNumber: String?,
    val cardName: String?,
    val notebookId: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(cardNumber)
        dest.writeString(cardName)
        // The early return after writing 0 works only because notebookId is the last slot. A field
        // written after it would be skipped whenever notebookId is null, while the reader would
        // still expect it.
        if (notebookId == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeLong(notebookId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaltanoInquiryCardRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): ZaltanoInquiryCardRequestDomainEntity {
            return ZaltanoInquiryCardRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ZaltanoInquiryCardRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
