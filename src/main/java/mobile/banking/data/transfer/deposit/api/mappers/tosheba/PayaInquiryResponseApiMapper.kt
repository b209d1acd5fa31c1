package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PayaInquiryResponseApiEntity
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity

class PayaInquiryResponseApiMapper : EntityMapper<PayaInquiryResponseApiEntity, PayaInquiryResponseDomainEntity> {
    override fun mapToEntity(domainEntity: PayaInquiryResponseDomainEntity): PayaInquiryResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: PayaInquiryResponseApiEntity): PayaInquiryResponseDomainEntity {
        return PayaInquiryResponseDomainEntity(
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
