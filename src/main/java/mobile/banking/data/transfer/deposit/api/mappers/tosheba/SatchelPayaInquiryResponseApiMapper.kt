package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelPayaInquiryResponseApiEntity
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity

class SatchelPayaInquiryResponseApiMapper : EntityMapper<SatchelPayaInquiryResponseApiEntity, SatchelPayaInquiryResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatchelPayaInquiryResponseDomainEntity): SatchelPayaInquiryResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatchelPayaInquiryResponseApiEntity): SatchelPayaInquiryResponseDomainEntity {
        return SatchelPayaInquiryResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            needSecondFactor = entity.needSecondFactor,
            destinationNames = entity.destinationNames?.let { ArrayList<DestinationNamesDomainEntity?>(DestinationNameListMapper.mapFromEntity(it)) },
            transferId = entity.transferId,
            accountStatusName = entity.accountStatusName,
            reasons = entity.reasons?.map { DepositToDepositInquiryResponseApiMapper.mapReason(it) },
        )
    }
}
