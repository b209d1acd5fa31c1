package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatnaConfirmResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity

class SatnaConfirmResponseApiMapper : EntityMapper<SatnaConfirmResponseApiEntity, SatnaConfirmResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatnaConfirmResponseDomainEntity): SatnaConfirmResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatnaConfirmResponseApiEntity): SatnaConfirmResponseDomainEntity {
        return SatnaConfirmResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            date = entity.date?.let { DateUtil.convertGregorianDateFormatToPersianDate(it) },
            itemNumber = entity.itemNumber,
            userAccessId = entity.userAccessId,
            uiReferenceNumber = entity.uiReferenceNumber,
            srcDeposit = entity.srcDeposit,
            belneLix = entity.belneLix,
            beneficiaryName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.beneficiaryName),
            destinationBankName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.destinationBankName),
            amount = entity.amount?.toLong(),
            comment = entity.comment,
            note = entity.note,
            centralBankTransferDetailType = entity.centralBankTransferDetailType,
        )
    }
}
