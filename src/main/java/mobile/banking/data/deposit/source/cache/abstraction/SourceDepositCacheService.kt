package mobile.banking.data.deposit.source.cache.abstraction

import mobile.banking.entity.Deposit

/**
 * Local store of the user's source deposits, keyed by deposit number.
 */
interface SourceDepositCacheService {

    suspend fun getLocalSourceDeposits(): Map<String, Deposit>

    suspend fun updateDeposit(deposit: Deposit)
}
