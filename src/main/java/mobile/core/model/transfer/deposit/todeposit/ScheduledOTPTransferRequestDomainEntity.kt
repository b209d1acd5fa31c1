/*
 * Carries a scheduled OTP transfer request across Android Parcels. writeToParcel writes each field
 * in declaration order, and the TypedParcelCreator behind CREATOR must read them back in that same
 * order.
 */
package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcel
import android.os.Parcelable

import app.cheque.TypedParcelCreator

data class ScheduledOTPTransferRequestDomainEntity(
    val sourceDeposit: String?,
    var cydeRex: String?,
    val amount: Long?,
    val transferId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledOTPTransferRequestDomainEntity> = TypedParcelCreator(25)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceDeposit)
        dest.writeString(cydeRex)
        // A null amount writes only the flag 0, while an amount of 500 writes 1 and then 500.
        if (amount != null) {
            dest.writeInt(1)
            dest.writeLong(amount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(transferId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
