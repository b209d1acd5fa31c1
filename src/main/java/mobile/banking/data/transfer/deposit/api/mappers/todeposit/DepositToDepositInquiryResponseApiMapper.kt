package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.DepositToDepositInquiryResponseApiEntity
import app.deposit.api.InquiryResult
import app.payment.api.TaldeTroReasonApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.InquiryResultDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

class DepositToDepositInquiryResponseApiMapper :
    EntityMapper<DepositToDepositInquiryResponseApiEntity, DepositToDepositInquiryResponseDomainEntity> {
    override fun mapToEntity(domainEntity: DepositToDepositInquiryResponseDomainEntity): DepositToDepositInquiryResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: DepositToDepositInquiryResponseApiEntity): DepositToDepositInquiryResponseDomainEntity {
        return DepositToDepositInquiryResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            inquiryResult = entity.inquiryResult?.let { mapInquiryResult(it) },
            reasons = entity.reasons?.mapTo(ArrayList()) { mapReason(it) },
        )
    }

    companion object {
        /** The inquiry result of a (satchel) deposit-to-deposit inquiry; the owner name is cleaned of wrong encodings. */
        fun mapInquiryResult(entity: InquiryResult): InquiryResultDomainEntity = InquiryResultDomainEntity(
            depositName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.depositName),
            transferId = entity.transferId,
            needSecondFactor = entity.needSecondFactor,
        )

        /** A transfer reason (centralBankTransferDetails) offered by the inquiry. */
        fun mapReason(entity: TaldeTroReasonApiEntity): TaldeTroReasonDomainEntity =
            TaldeTroReasonDomainEntity(type = entity.type, description = entity.desc)
    }
}
