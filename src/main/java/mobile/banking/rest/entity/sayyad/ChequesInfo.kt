/*
 * Holds one cheque's details and carries them across Android Parcels. writeToParcel writes each
 * field in declared order, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order. Strings are written directly. Every other nullable field is
 * preceded by an int flag, 1 when present and 0 when null, followed by the value or the nested
 * object's own parcel data. Any change to field order or flag handling must be made the same way
 * in both writer and reader, or later fields are read from the wrong position.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import mobile.banking.rest.entity.ChequeType

data class ChequesInfo(
    var commitedDepositNumber: String? = null,
    var chequeNumber: String? = null,
    var belnotixSerialNumber: String? = null,
    var amount: Int? = null,
    var currency: Currency? = null,
    var date: String? = null,
    var ownerBank: OwnerBank? = null,
    var ownerBranch: OwnerBranch? = null,
    var acquireDepositNumber: String? = null,
    var quataLio: QuataLio? = null,
    var chequeMediaType: ChequeMediaType? = null,
    var chequeType: ChequeType? = null,
    var isBlocked: Boolean? = null,
    var isResolvedNegativeEffect: Boolean? = null,
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, and each readInt() flag decides whether the
     * next data holds a value. With amount = 500 the parcel holds 1 then 500, and amount comes
     * back as 500; a null amount is just 0, and reading moves straight on to currency.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { amountExists -> if (amountExists != 0) parcel.readInt() else null },
        parcel.readInt().let { currencyExists -> if (currencyExists != 0) Currency.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readInt()
            .let { ownerBankExists -> if (ownerBankExists != 0) OwnerBank.createFromParcel(parcel) else null },
        parcel.readInt()
            .let { ownerBranchExists -> if (ownerBranchExists != 0) parcelableCreator<OwnerBranch>().createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readInt()
            .let { quataLio -> if (quataLio != 0) QuataLio.createFromParcel(parcel) else null },
        parcel.readInt()
            .let { chequeMediaType -> if (chequeMediaType != 0) ChequeMediaType.createFromParcel(parcel) else null },
        parcel.readInt()
            .let { chequeType -> if (chequeType != 0) ChequeType.createFromParcel(parcel) else null },
        parcel.readInt().let { isBlockedExists -> if (isBlockedExists != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { isResolvedNegativeEffectExists -> if (isResolvedNegativeEffectExists != 0) parcel.readInt() != 0 else null }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(commitedDepositNumber)
        writeString(chequeNumber)
        writeString(belnotixSerialNumber)
        // The presence flag lets a null amount be told apart from zero: null writes only 0, while
        // an amount of 0 writes 1 then 0.
        amount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        currency?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
        writeString(date)
        ownerBank?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
        ownerBranch?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
        writeString(acquireDepositNumber)
        quataLio?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
        chequeMediaType?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
        chequeType?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
        // Booleans go as two ints, presence then 1 for true or 0 for false, so null, false and
        // true all stay distinct after reading.
        isBlocked?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        isResolvedNegativeEffect?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ChequesInfo> {
        override fun createFromParcel(parcel: Parcel): ChequesInfo = ChequesInfo(parcel)

        override fun newArray(size: Int): Array<ChequesInfo?> = arrayOfNulls(size)
    }
}
