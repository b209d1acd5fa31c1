package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.DepositToDraroNorResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity

class DepositToDepositConfirmResponseApiMapper :
    EntityMapper<DepositToDraroNorResponseApiEntity, DepositToDraroNorResponseDomainEntity> {
    override fun mapToEntity(domainEntity: DepositToDraroNorResponseDomainEntity): DepositToDraroNorResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: DepositToDraroNorResponseApiEntity): DepositToDraroNorResponseDomainEntity {
        return DepositToDraroNorResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            sourceDepositNumber = entity.sourceDepositNumber,
            id = entity.id,
            amount = entity.amount?.toLong(),
            cydeRexNumber = entity.cydeRexNumber,
            cydeRexOwnerName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.cydeRexOwnerName),
            transactionDate = entity.transactionDate,
            uiReferenceNumber = entity.uiReferenceNumber,
        )
    }
}
