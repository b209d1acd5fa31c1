package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.TransferStatusRequestApiEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

/**
 * Request-only mapper; mapFromEntity always returns null.
 */
class TransferStatusRequestApiMapper :
    EntityMapper<TransferStatusRequestApiEntity, TransferStatusRequestDomainEntity> {

    override fun mapToEntity(
        domainEntity: TransferStatusRequestDomainEntity
    ): TransferStatusRequestApiEntity {
        // The registration date is sent after converting any Persian digits to English; the
        // Zaltano TID is sent as it is.
        return TransferStatusRequestApiEntity(
            transactionId = domainEntity.transactionId,
            registrationDate = PersianUtil.convertToEnglishNumber(domainEntity.registrationDate),
            zaltanoTID = domainEntity.zaltanoTID
        )
    }

    override fun mapFromEntity(
        entity: TransferStatusRequestApiEntity
    ): TransferStatusRequestDomainEntity? {
        return null
    }
}
