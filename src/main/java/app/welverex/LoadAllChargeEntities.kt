/*
 * Reads cached charge summary rows via loadCustomerItems and turns each into a response entity.
 * Each entity carries only the cache id, date, state, amount, operator and charge type, and every
 * other field keeps its constructor default.
 */
package app.welverex

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.bank.model.SimCardOperatorLookup
import app.simcard.charge.ChargeTypeCompanion
import simcard.cache.TorviToSummaryCacheDto

class LoadAllChargeEntities(private val repository: TorviToRepository) {
    suspend fun invokeSuspend(): List<TorviToResponseEntity> {
        val cached = repository.cacheDataSource.loadCustomerItems() as Iterable<TorviToSummaryCacheDto>
        return cached.map { dto ->
            TorviToResponseEntity(
                cacheId = dto.id,
                transactionDate = dto.transactionDate,
                transactionState = dto.transactionState,
                chargeAmount = dto.chargeAmount,
                chargeCompany = SimCardOperatorLookup.findByName(dto.operator),
                chargeType = ChargeTypeCompanion.fromId(dto.chargeType)
            )
        }
    }
}
