/*
 * Turns a transfer status API response into its domain entity. Three date fields go through
 * DateUtil conversions, while the identifiers, sequence number, amount, transaction type and
 * status are copied as they are. Only the API-to-domain direction is mapped, and mapToEntity
 * always returns null.
 */
package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.TransferStatusResponseApiEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class TransferStatusResponseApiMapper :
    EntityMapper<TransferStatusResponseApiEntity, TransferStatusResponseDomainEntity> {

    override fun mapFromEntity(
        entity: TransferStatusResponseApiEntity
    ): TransferStatusResponseDomainEntity {
        // The timestamp is formatted from a long, while transactionDate and registrationDate go
        // through DateUtil.convertGregorianDateFormatToPersianDate. Each conversion is skipped
        // when its source is null, leaving that domain field null.
        return TransferStatusResponseDomainEntity(
            date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            referenceNumber = entity.referenceNumber,
            transactionId = entity.transactionId,
            zaltanoTID = entity.zaltanoTID,
            transactionDate = entity.transactionDate?.let { DateUtil.convertGregorianDateFormatToPersianDate(it) },
            registrationDate = entity.registrationDate?.let { DateUtil.convertGregorianDateFormatToPersianDate(it) },
            seqNumber = entity.seqNumber,
            amount = entity.amount,
            transactionType = entity.transactionType,
            status = entity.status
        )
    }

    override fun mapToEntity(
        domainEntity: TransferStatusResponseDomainEntity
    ): TransferStatusResponseApiEntity? {
        return null
    }
}
