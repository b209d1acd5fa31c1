package app.simchargelocal

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CustomerQueryAction
import charge.ChargeDao
import simcard.cache.TorviToCacheEntity
import wallet.state.WalletState

/**
 * The local data source of the sim-card charges: the current customer's rows of [dao]'s table, keyed
 * by the hashed customer number in WalletState; the statements are CustomerQueryAction's 12 to 14.
 */
class TorviToLocalRepository(
    val dao: ChargeDao,
) {
    private val hashedCustomerNumber: String
        get() = WalletState.currentToken ?: throw NullPointerException("null hashedCustomerNumber")

    /** The customer's last ten successful charges, newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCustomerList(): List<TorviToCacheEntity> =
        performSuspending(dao.database, true, false, CustomerQueryAction(hashedCustomerNumber, 13)) as List<TorviToCacheEntity>

    /** Deletes the customer's charges. */
    suspend fun refreshCustomer() {
        performSuspending(dao.database, false, true, CustomerQueryAction(hashedCustomerNumber, 12))
    }

    /** The summaries (TorviToSummaryCacheDto) of all the customer's charges, newest first. */
    suspend fun loadCustomerItems(): Any? =
        performSuspending(dao.database, true, false, CustomerQueryAction(hashedCustomerNumber, 14))
}
