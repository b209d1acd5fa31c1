/*
 * Holds one cheque record (amounts, codes, branch and date strings, and a list of bounce reasons)
 * so Android can pass it between components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Seven nullable Long or
 * ChannelKind fields each get a 0/1 presence flag, nine strings are written directly, and the
 * bounce-reason list goes last as a flag, a count and then its elements. The companion CREATOR
 * hands out the Creator that rebuilds instances.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field defaults to null except channelKind, which gets a fresh ChannelKind, and
 * bouncedReason, which gets an empty list. createFromParcel passes every argument, so a null that
 * was written stays null after reading.
 */
@StabilityInferred(parameters = 0)
data class Cheques(
    var amount: Long? = null,
    var channelKind: ChannelKind? = ChannelKind(),
    var currencyRate: Long? = null,
    var customerType: Long? = null,
    var idCheque: Long? = null,
    var bankCode: Long? = null,
    var bouncedAmount: Long? = null,
    var bouncedBranchName: String? = null,
    var bouncedDate: String? = null,
    var branchBounced: String? = null,
    var currencyCode: String? = null,
    var deadlineDate: String? = null,
    var branchOrigin: String? = null,
    var iban: String? = null,
    var originBranchName: String? = null,
    var serial: String? = null,
    var bouncedReason: List<ChannelKind>? = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as an int flag and then, only when present, the long. For
     * example, amount 5000 writes 1 then 5000, while null writes just 0, so the reader can tell
     * null apart from zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount!!)
        }
        if (channelKind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channelKind!!.writeToParcel(dest, flags)
        }
        if (currencyRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currencyRate!!)
        }
        if (customerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(customerType!!)
        }
        if (idCheque == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(idCheque!!)
        }
        if (bankCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bankCode!!)
        }
        if (bouncedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bouncedAmount!!)
        }
        // Strings carry no flag because writeString accepts null and readString returns it as
        // null.
        dest.writeString(bouncedBranchName)
        dest.writeString(bouncedDate)
        dest.writeString(branchBounced)
        dest.writeString(currencyCode)
        dest.writeString(deadlineDate)
        dest.writeString(branchOrigin)
        dest.writeString(iban)
        dest.writeString(originBranchName)
        dest.writeString(serial)
        // An empty list writes 1 then 0, which the reader keeps distinct from a null list, which
        // writes only 0. Two reasons write 1, 2, then each reason in turn.
        if (bouncedReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bouncedReason!!.size)
            this.bouncedReason!!.forEach({
                it.writeToParcel(dest, flags)
            })
        }
    }

    class Creator : Parcelable.Creator<Cheques> {
        /**
         * Kotlin evaluates named arguments in the order they appear here, and each read consumes
         * the next value. Reordering these arguments, or the writes above, would shift every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Cheques {
            return Cheques(
                amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                channelKind = if (parcel.readInt() == 0) null else ChannelKind.CREATOR.createFromParcel(
                    parcel
                ),
                currencyRate = if (parcel.readInt() == 0) null else parcel.readLong(),
                customerType = if (parcel.readInt() == 0) null else parcel.readLong(),
                idCheque = if (parcel.readInt() == 0) null else parcel.readLong(),
                bankCode = if (parcel.readInt() == 0) null else parcel.readLong(),
                bouncedAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                bouncedBranchName = parcel.readString(),
                bouncedDate = parcel.readString(),
                branchBounced = parcel.readString(),
                currencyCode = parcel.readString(),
                deadlineDate = parcel.readString(),
                branchOrigin = parcel.readString(),
                iban = parcel.readString(),
                originBranchName = parcel.readString(),
                serial = parcel.readString(),
                bouncedReason = if (parcel.readInt() == 0) null else mutableListOf<ChannelKind>().apply {
                    // Reads the count, then exactly that many elements, so the restored list is a
                    // mutable list whatever type was written.
                    repeat(parcel.readInt()) {
                        add(ChannelKind.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Cheques?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cheques> = Creator()
    }
}
