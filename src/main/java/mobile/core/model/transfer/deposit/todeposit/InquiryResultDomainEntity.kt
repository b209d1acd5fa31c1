/*
 * Holds a deposit name, a transfer id and a nullable second-factor flag.
 * DepositToDepositInquiryResponseDomainEntity writes it inline inside its own parcel.
 */
package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator

data class InquiryResultDomainEntity(
    val depositName: String?,
    val transferId: String?,
    val needSecondFactor: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryResultDomainEntity> = TypedParcelCreator(19)
    }

    // Hash and text follow the parcel order, not the constructor order
    override fun hashCode(): Int {
        var result = depositName?.hashCode() ?: 0
        result = 31 * result + (needSecondFactor?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InquiryResultDomainEntity(depositName=$depositName, needSecondFactor=$needSecondFactor, " +
            "transferId=$transferId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(depositName)
        // The tri-state flag takes two ints: true writes 1, 1; false writes 1, 0; null writes a
        // lone 0. As a result, the transferId string that follows starts at a different offset
        // depending on the flag.
        if (needSecondFactor != null) {
            dest.writeInt(1)
            dest.writeInt(if (needSecondFactor) 1 else 0)
        } else dest.writeInt(0)
        dest.writeString(transferId)
    }
}
