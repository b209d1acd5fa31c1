package mobile.banking.data.transfer.common.ceiling.mappers

import javax.inject.Inject
import app.transfer4.TransferType
import mobile.banking.data.transfer.common.ceiling.model.TransactionCeilingInformationDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTypeInfoDomainEntity
import mobile.banking.data.util.DateUtil
import transfer.ceiling.TransactionCeilingInformationApiEntity
import transfer.ceiling.TransferTransactionCeilingResponseApiEntity
import transfer.ceiling.TransferTypeInfoApiEntity

/**
 * Used by TransferCeilingApiServiceImpl (TransferCeilingRepositoryImpl applies no mapping itself).
 * The timestamp becomes a Persian formatted date as in the other response mappers; a side's numeric
 * type is the TransferType of that code; amounts are kept as plain decimal text.
 */
class TransferTransactionCeilingResponseMapper @Inject constructor() {
    fun mapFromEntity(entity: TransferTransactionCeilingResponseApiEntity) = TransferTransactionCeilingResponseDomainEntity(
        date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
        clientRequestId = entity.clientRequestId,
        result = entity.result?.map { mapInformation(it) }
    )

    private fun mapInformation(entity: TransactionCeilingInformationApiEntity) = TransactionCeilingInformationDomainEntity(
        action = entity.action,
        sourceTransfer = entity.sourceTransfer?.let { mapTransferTypeInfo(it) },
        destTransfer = entity.destTransfer?.let { mapTransferTypeInfo(it) },
        currency = entity.currency,
        periodType = entity.periodType,
        periodTypeDescription = entity.periodTypeDescription,
        allowableAmount = entity.allowableAmount?.toPlainString(),
        sumAmount = entity.sumAmount?.toPlainString(),
        remainAmount = entity.remainAmount?.toPlainString()
    )

    private fun mapTransferTypeInfo(entity: TransferTypeInfoApiEntity) = TransferTypeInfoDomainEntity(
        transferType = TransferType.values().firstOrNull { it.value == entity.type },
        depositNumber = entity.value
    )
}
