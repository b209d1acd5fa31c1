@file:Suppress("UNCHECKED_CAST")

package app.cheque

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.InquiryResultDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import teldero.TransferMode

/**
 * Parcelable.Creator of the transfer models whose CREATOR is `TypedParcelCreator(kind)`; [kind] picks
 * the model. Each branch reads the fields in the order that model's writeToParcel writes them (a
 * nullable number or flag is preceded by 1 when present, 0 when absent).
 */
class TypedParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    private fun create(parcel: Parcel): Any = when (kind) {
        9 -> MellaRelConfirmResponseDomainEntity(
            date = parcel.readString(),
            clientRequestId = parcel.readString(),
            referenceNumber = parcel.readNullableLong(),
            seqNumber = parcel.readNullableLong(),
            transactionDate = parcel.readString(),
            encryptedReceipt = parcel.readString()
        )

        10 -> MellaRelInquiryResponseDomainEntity(
            date = parcel.readString(),
            clientRequestId = parcel.readString(),
            referenceNumber = parcel.readNullableLong(),
            seqNumber = parcel.readNullableLong(),
            transactionDate = parcel.readString(),
            transferId = parcel.readString(),
            receiverName = parcel.readString()
        )

        11 -> MellaRelRequestDomainEntity(
            sourceCard = if (parcel.readInt() == 0) null
            else parcelableCreator<SourceCardConfirmRequestDomainEntity>().createFromParcel(parcel),
            cardNumber = parcel.readString(),
            iban = parcel.readString(),
            referenceNumber = parcel.readNullableLong(),
            amount = parcel.readNullableLong(),
            transferId = parcel.readString(),
            transferFromDesc = parcel.readString(),
            transferToDesc = parcel.readString(),
            receiverName = parcel.readString()
        )

        13 -> OTPTransferRequestDomainEntity(
            transferId = parcel.readString(),
            source = parcel.readString(),
            destination = parcel.readString(),
            amount = parcel.readString(),
            trxType = if (parcel.readInt() == 0) null else TransferMode.valueOf(parcel.readString()!!)
        )

        14 -> OTPTransferResponseDomainEntity(
            mobileNumber = parcel.readString(),
            timestamp = parcel.readString(),
            clientRequestId = parcel.readString()
        )

        16 -> DepositToDraroNorResponseDomainEntity(
            timestamp = parcel.readString(),
            clientRequestId = parcel.readString(),
            id = parcel.readNullableLong(),
            sourceDepositNumber = parcel.readString(),
            cydeRexNumber = parcel.readString(),
            cydeRexOwnerName = parcel.readString(),
            transactionDate = parcel.readString(),
            amount = parcel.readNullableLong(),
            uiReferenceNumber = parcel.readString()
        )

        17 -> DepositToDepositInquiryResponseDomainEntity(
            timestamp = parcel.readString(),
            clientRequestId = parcel.readString(),
            inquiryResult = if (parcel.readInt() == 0) null
            else TypedParcelCreator<InquiryResultDomainEntity>(19).createFromParcel(parcel),
            reasons = if (parcel.readInt() == 0) null
            else {
                val reasonCreator = parcelableCreator<TaldeTroReasonDomainEntity>()
                val size = parcel.readInt()
                ArrayList<TaldeTroReasonDomainEntity>(size).apply {
                    repeat(size) { add(reasonCreator.createFromParcel(parcel)) }
                }
            }
        )

        18 -> DepositToDepositRequestDomainEntity(
            transferId = parcel.readString(),
            sourceDepositNumber = parcel.readString(),
            cydeRexNumber = parcel.readString(),
            amount = parcel.readNullableLong(),
            currencyIsoCode = parcel.readString(),
            sourceComment = parcel.readString(),
            destinationComment = parcel.readString(),
            otp = parcel.readString(),
            paymentId = parcel.readString(),
            maxRetryIfFailed = if (parcel.readInt() == 0) null else parcel.readInt(),
            transactionId = parcel.readString(),
            needSecondFactor = parcel.readNullableBoolean(),
            cydeRexOwnerName = parcel.readString(),
            isPeriodic = parcel.readInt() != 0,
            centralBankTransferDetailType = parcel.readString(),
            referenceId = parcel.readString(),
            description = parcel.readString(),
        )

        19 -> InquiryResultDomainEntity(
            depositName = parcel.readString(),
            needSecondFactor = parcel.readNullableBoolean(),
            transferId = parcel.readString()
        )

        25 -> ScheduledOTPTransferRequestDomainEntity(
            sourceDeposit = parcel.readString(),
            cydeRex = parcel.readString(),
            amount = parcel.readNullableLong(),
            transferId = parcel.readString()
        )

        26 -> ScheduledOTPTransferResponseDomainEntity(
            mobileNumber = parcel.readString(),
            timestamp = parcel.readString(),
            clientRequestId = parcel.readString()
        )

        else -> throw IllegalArgumentException("No parcel layout for kind $kind")
    }

    override fun newArray(size: Int): Array<T?> = when (kind) {
        9 -> arrayOfNulls<MellaRelConfirmResponseDomainEntity>(size)
        10 -> arrayOfNulls<MellaRelInquiryResponseDomainEntity>(size)
        11 -> arrayOfNulls<MellaRelRequestDomainEntity>(size)
        13 -> arrayOfNulls<OTPTransferRequestDomainEntity>(size)
        14 -> arrayOfNulls<OTPTransferResponseDomainEntity>(size)
        16 -> arrayOfNulls<DepositToDraroNorResponseDomainEntity>(size)
        17 -> arrayOfNulls<DepositToDepositInquiryResponseDomainEntity>(size)
        18 -> arrayOfNulls<DepositToDepositRequestDomainEntity>(size)
        19 -> arrayOfNulls<InquiryResultDomainEntity>(size)
        25 -> arrayOfNulls<ScheduledOTPTransferRequestDomainEntity>(size)
        26 -> arrayOfNulls<ScheduledOTPTransferResponseDomainEntity>(size)
        else -> throw IllegalArgumentException("No parcel layout for kind $kind")
    } as Array<T?>

    private fun Parcel.readNullableLong(): Long? = if (readInt() == 0) null else readLong()

    private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0
}
