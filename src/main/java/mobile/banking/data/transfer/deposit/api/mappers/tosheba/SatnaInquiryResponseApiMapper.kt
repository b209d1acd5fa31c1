package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatnaInquiryResponseApiEntity
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity

class SatnaInquiryResponseApiMapper : EntityMapper<SatnaInquiryResponseApiEntity, SatnaInquiryResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatnaInquiryResponseDomainEntity): SatnaInquiryResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatnaInquiryResponseApiEntity): SatnaInquiryResponseDomainEntity {
        return SatnaInquiryResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            needSecondFactor = entity.needSecondFactor,
            destinationNames = entity.destinationNames?.let { DestinationNameListMapper.mapFromEntity(it) },
            transferId = entity.transferId,
            accountStatusName = entity.accountStatusName,
            reasons = entity.centralBankTransferDetails?.map { DepositToDepositInquiryResponseApiMapper.mapReason(it) },
        )
    }
}
