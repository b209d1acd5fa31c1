/*
 * Holds the fields gathered to add a new source card and lets them travel between Android
 * components as a Parcel. It also converts to two narrower models: the name inquiry request, which
 * keeps only the two card numbers, and a card response model. The private Parcel constructor and
 * writeToParcel form a pair whose reads and writes must stay in the same order.
 */
package mobile.banking.data.card.source.add.inquiryname.model

import android.os.Parcel
import android.os.Parcelable
import account.status.ActivationMode as ShaparakActivationState
import mobile.core.model.card.common.SourceCardResponseDomainModel

data class AddNewSourceCardRequestDomainEntity(
    var keyId: String? = null,
    var transactionId: String? = null,
    var cardNumber: String? = null,
    var cardName: String? = null,
    var noteBookId: Long? = null,
    var helperCardNumber: String? = null,
    var expireDate: String? = null,
    var zaltanoActivationState: ShaparakActivationState? = null,
) : Parcelable {

    /**
     * Reads must match writeToParcel field for field and in the same order; a null noteBookId or
     * zaltanoActivationState is sent as a 0 flag with no value after it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ShaparakActivationState.valueOf(parcel.readString()!!)
    )

    /**
     * Only the two card numbers travel: cardNumber becomes mainCardNumber, and a null stays null.
     */
    fun toSourceCardNameRequestDomainEntity() = SourceCardNameRequestDomainEntity(
        mainCardNumber = this.cardNumber,
        helperCardNumber = this.helperCardNumber,
    )

    /**
     * Here the card name becomes holderName (as the add twin maps it), and keyId, transactionId and noteBookId are dropped.
     */
    fun toZaltanoSourceCardResponseDomainModel() =
        SourceCardResponseDomainModel(
            cardNumber = this.cardNumber,
            holderName = this.cardName,
            expireDate = this.expireDate,
        )

    /**
     * Each nullable non-String field is preceded by an Int flag, 1 for present and 0 for null. For
     * example, noteBookId = 42 writes 1 then 42, while a null noteBookId writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyId)
        parcel.writeString(transactionId)
        parcel.writeString(cardNumber)
        parcel.writeString(cardName)
        noteBookId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(helperCardNumber)
        parcel.writeString(expireDate)
        zaltanoActivationState?.let {
            parcel.writeInt(1)
            // The enum is stored by its name, so renaming a ShaparakActivationState constant makes
            // valueOf fail on parcels written before the rename.
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddNewSourceCardRequestDomainEntity> {
        override fun createFromParcel(parcel: Parcel): AddNewSourceCardRequestDomainEntity {
            return AddNewSourceCardRequestDomainEntity(parcel)
        }

        override fun newArray(size: Int): Array<AddNewSourceCardRequestDomainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
