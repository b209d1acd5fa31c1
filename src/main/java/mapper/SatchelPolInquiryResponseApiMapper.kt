package mapper

import app.payment.api.TorlaRoInquiryResponseApiEntity
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.DestinationNameListMapper
import mobile.banking.data.util.DateUtil
import mobile.core.model.transfer.deposit.tosheba.TorlaRoInquiryResponseDomainEntity

/** Turns the satchel Pol inquiry reply into its domain entity (as the satchel Paya one does). */
class SatchelPolInquiryResponseApiMapper {

    internal fun mapToDomainEntity(entity: TorlaRoInquiryResponseApiEntity): TorlaRoInquiryResponseDomainEntity =
        TorlaRoInquiryResponseDomainEntity(
            date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            needSecondFactor = entity.needSecondFactor,
            destinationNames = entity.destinationNames?.let { DestinationNameListMapper.mapFromEntity(it) },
            transferId = entity.transferId,
            accountStatusName = entity.accountStatusName,
            reasons = entity.reasons?.map { DepositToDepositInquiryResponseApiMapper.mapReason(it) },
        )
}
