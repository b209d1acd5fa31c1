package mobile.banking.data.transfer.deposit.api.mappers.todeposit

import app.deposit.api.SatchelDepositToDraroNorResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity

class SatchelDepositToDepositConfirmResponseApiMapper :
    EntityMapper<SatchelDepositToDraroNorResponseApiEntity, SatchelDepositToDraroNorResponseDomainEntity> {
    override fun mapToEntity(domainEntity: SatchelDepositToDraroNorResponseDomainEntity): SatchelDepositToDraroNorResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: SatchelDepositToDraroNorResponseApiEntity): SatchelDepositToDraroNorResponseDomainEntity {
        return SatchelDepositToDraroNorResponseDomainEntity(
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
