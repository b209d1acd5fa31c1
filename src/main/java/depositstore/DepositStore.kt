package depositstore

import mobile.banking.data.deposit.source.cache.abstraction.SourceDepositCacheService
import mobile.banking.entity.Deposit

/**
 * The local store of the user's own (source) deposits as the deposit alias chain writes it
 * (TransferRepository.updateDepositAlias, the alias repository's fifth slot): its [depositDao] saves
 * the deposits whose alias changed.
 */
class DepositStore(@JvmField val depositDao: Dao) {

    /** Saves deposits through the source-deposit cache service (the record store of the user's deposits). */
    class Dao(private val cacheService: SourceDepositCacheService) {

        suspend fun updateAll(deposits: List<Deposit>) {
            for (deposit in deposits) {
                cacheService.updateDeposit(deposit)
            }
        }
    }
}
