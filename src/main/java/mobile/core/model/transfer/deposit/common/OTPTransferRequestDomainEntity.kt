/*
 * Packages a transfer id, source, destination, amount and transfer mode as a Parcelable.
 * writeToParcel writes them in declaration order, and the nullable mode is preceded by a presence
 * flag.
 */
package mobile.core.model.transfer.deposit.common

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator
import teldero.TransferMode

data class OTPTransferRequestDomainEntity(
    val transferId: String?,
    val source: String?,
    var destination: String?,
    val amount: String?,
    val trxType: TransferMode?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPTransferRequestDomainEntity> = TypedParcelCreator(13)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transferId)
        dest.writeString(source)
        dest.writeString(destination)
        dest.writeString(amount)
        // When the mode is present, an int 1 is written followed by its constant name. When it is
        // null, only an int 0 is written, so a reader must check the flag before reading a string.
        if (trxType != null) {
            dest.writeInt(1)
            dest.writeString(trxType.name)
        } else dest.writeInt(0)
    }
}
