/*
 * Bundles an inquiry result and a list of reasons with a timestamp and client request id. The
 * nested entities are written inline through their own writeToParcel. Only hashCode is overridden;
 * the generated equals still compares all four properties, so equal objects also hash equally.
 */
package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcel
import android.os.Parcelable
import app.cheque.TypedParcelCreator
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

data class DepositToDepositInquiryResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val inquiryResult: InquiryResultDomainEntity?,
    val reasons: ArrayList<TaldeTroReasonDomainEntity>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositToDepositInquiryResponseDomainEntity> = TypedParcelCreator(17)
    }

    // The inquiry result is hashed before the client request id
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (inquiryResult?.hashCode() ?: 0)
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (reasons?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timestamp)
        dest.writeString(clientRequestId)
        // The nested result is written without a type tag, so whoever reads the parcel must
        // already know it is an InquiryResultDomainEntity.
        if (inquiryResult != null) {
            dest.writeInt(1)
            inquiryResult.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        // The layout is flag 1, then the element count, then each reason's fields in list order.
        // Two reasons give 1, 2, first, second; an empty list gives 1, 0; null gives a lone 0.
        if (reasons != null) {
            with(dest) {
                writeInt(1)
                writeInt(reasons.size)
            }
            for (reason in reasons) {
                reason.writeToParcel(dest, flags)
            }
        } else dest.writeInt(0)
    }
}
