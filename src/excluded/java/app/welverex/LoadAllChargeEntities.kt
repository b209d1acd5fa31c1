package app.welverex

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType
import simcard.cache.TorviToSummaryCacheDto

/**
 * Builds lightweight entities from summary rows, filling only the list fields.
 */
class LoadAllChargeEntities(private val repository: TorviToRepository) {
    suspend fun invokeSuspend(): List<TorviToResponseEntity> {
        val cached = repository.cacheDataSource.loadCustomerItems() as Iterable<TorviToSummaryCacheDto>
        return cached.map { dto ->
            TorviToResponseEntity(
                cacheId = dto.id,
                transactionDate = dto.transactionDate,
                transactionState = dto.transactionState,
                chargeAmount = dto.chargeAmount,
                chargeCompany = SimCardOperator.findByName(dto.operator),
                chargeType = ChargeType.fromId(dto.chargeType)
            )
        }
    }
}
