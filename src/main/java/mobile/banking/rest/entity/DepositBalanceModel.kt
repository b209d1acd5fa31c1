/*
 * Carries a deposit's balance result (amount entries, deposit number, message, response code and
 * success flag) so it can be passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with the same presence
 * flags, or every later field is misread.
 */
package mobile.banking.rest.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

import mobile.banking.entity.AmountInfo

@StabilityInferred(parameters = 0)
data class DepositBalanceModel(
    @Keep var depositAmountInfos: ArrayList<AmountInfo?>? = null,
    @Keep var depositNumber: String? = null,
    @Keep var message: String? = null,
    @Keep var rsCode: String? = null,
    @Keep var isSuccess: Boolean? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositBalanceModel> {
        override fun createFromParcel(parcel: Parcel): DepositBalanceModel {
            // Arguments are read in constructor order: the flagged list, deposit number, message,
            // rsCode, then the flagged success value.
            return DepositBalanceModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { size ->
                        ArrayList<AmountInfo?>(size).apply {
                            repeat(size) {
                                // Entries come back through readSerializable to match
                                // writeToParcel, which casts each entry to Serializable, and a
                                // null entry written there reads back as null.
                                add(parcel.readSerializable() as AmountInfo?)
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<DepositBalanceModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val amountInfos = depositAmountInfos
        if (amountInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the entries so createFromParcel knows how many to read; for
            // example, a list of 3 writes 1, 3, then three serialized entries.
            dest.writeInt(amountInfos.size)
            amountInfos.forEach {
                dest.writeSerializable(it as Serializable?)
            }
        }
        // Strings need no separate flag, because writeString and readString carry null themselves.
        dest.writeString(depositNumber)
        dest.writeString(message)
        dest.writeString(rsCode)
        val success = isSuccess
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Two ints encode three states: null writes 0, false writes 1 then 0, and true writes
            // 1 then 1.
            dest.writeInt(if (success) 1 else 0)
        }
    }
}
