package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.SatchelDepositToDepositInquiryResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity

class SatchelDepositToDepositInquiryResponseApiMapper :
    EntityMapper<SatchelDepositToDepositInquiryResponseApiEntity, SatchelDepositToDepositInquiryResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatchelDepositToDepositInquiryResponseDomainEntity): SatchelDepositToDepositInquiryResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatchelDepositToDepositInquiryResponseApiEntity): SatchelDepositToDepositInquiryResponseDomainEntity {
        return SatchelDepositToDepositInquiryResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            inquiryResult = entity.inquiryResult?.let { DepositToDepositInquiryResponseApiMapper.mapInquiryResult(it) },
            reasons = entity.reasons?.mapTo(ArrayList()) { DepositToDepositInquiryResponseApiMapper.mapReason(it) },
        )
    }
}
