package mobile.banking.data.transfer.common.ceiling.mappers

import javax.inject.Inject
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import transfer.ceiling.TransferTransactionCeilingRequestApiEntity

/**
 * Used by TransferCeilingApiServiceImpl (TransferCeilingRepositoryImpl applies no mapping itself).
 * Both enums are sent by name, as the other request mappers send their enum fields.
 */
class TransferTransactionCeilingRequestMapper @Inject constructor() {
    fun mapToEntity(domainEntity: TransferTransactionCeilingRequestDomainEntity) = TransferTransactionCeilingRequestApiEntity(
        trxType = domainEntity.transactionType.name,
        transferType = domainEntity.transferType.name
    )
}
