package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.SatchelSatnaConfirmResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity

class SatchelSatnaConfirmResponseApiMapper : EntityMapper<SatchelSatnaConfirmResponseApiEntity, SatchelSatnaConfirmResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatchelSatnaConfirmResponseDomainEntity): SatchelSatnaConfirmResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatchelSatnaConfirmResponseApiEntity): SatchelSatnaConfirmResponseDomainEntity {
        return SatchelSatnaConfirmResponseDomainEntity(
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
