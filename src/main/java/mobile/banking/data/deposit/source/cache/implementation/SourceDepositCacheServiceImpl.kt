/*
 * Supplies the user's source deposits keyed by deposit number, reading the session's deposit map
 * first and the persisted deposit store only when that map is null or empty, while updateDeposit
 * writes a single deposit back to the store.
 */
package mobile.banking.data.deposit.source.cache.implementation

import javax.inject.Inject
import mobile.banking.data.deposit.source.cache.abstraction.SourceDepositCacheService
import mobile.banking.entity.Deposit
import app.report3.ReportManagerProvider
import mobile.banking.session.SessionState
import mobile.banking.util.Log

class SourceDepositCacheServiceImpl @Inject constructor() :
    SourceDepositCacheService {

    override suspend fun getLocalSourceDeposits(): Map<String, Deposit> {
        val deposits = SessionState.getAllDeposits()
        if (!deposits.isNullOrEmpty()) {
            return deposits
        }
        // Session cache is empty, fall back to the persisted deposits
        val depositEntities = ReportManagerProvider.getInstance()
            .depositStore.findAll(Deposit::class.java, 0)
        Log.d("SourceDepositCacheServiceImpl", depositEntities.toString())
        // Deposits with a null number are keyed by the empty string, so if several share a key
        // only the last one found is kept.
        return depositEntities.associateBy ({ (it as Deposit).number.orEmpty()  },{ it as Deposit })
    }

    override suspend fun updateDeposit(deposit: Deposit) {
        try {
            ReportManagerProvider.getInstance().depositStore.save(deposit)
        } catch (e: Exception) {
            // A failed save is only logged and the caller gets no signal of it.
            Log.e("SourceDepositCacheServiceImpl:updateDeposit",e.message)
        }
    }

}
