package app.loans

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CustomerQueryAction
import wallet.state.WalletState

/**
 * Throws when no current token is set, which fails the call instead of querying without one.
 */
class LoanCacheClearer(private val repository: LoanRepository) {
    suspend operator fun invoke() = performSuspending(
        repository.holder.service.dao.db, true, false,
        CustomerQueryAction(WalletState.currentToken ?: throw RuntimeException(), 15)
    )
}
