package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelPayaConfirmResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity

class SatchelPayaConfirmResponseApiMapper : EntityMapper<SatchelPayaConfirmResponseApiEntity, SatchelPayaConfirmResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatchelPayaConfirmResponseDomainEntity): SatchelPayaConfirmResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatchelPayaConfirmResponseApiEntity): SatchelPayaConfirmResponseDomainEntity {
        return SatchelPayaConfirmResponseDomainEntity(
            isAddToSatchelSuccess = entity.isAddToSatchelSuccess,
            isSignDocumentSuccess = entity.isSignDocumentSuccess,
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            lastOperationDoneTime = entity.lastOperationDoneTime,
            addToSatchelMessage = entity.addToSatchelMessage,
            signDocumentMessage = entity.signDocumentMessage,
            referenceNumber = entity.referenceNumber,
        )
    }
}
