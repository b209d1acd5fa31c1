package app.loans

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CustomerQueryAction
import wallet.state.WalletState

/**
 * Crashes with a null-pointer error when no current token is set.
 */
class LoanTableClearer(private val repository: LoanRepository) {
    suspend operator fun invoke() = performSuspending(
        repository.holder.service.dao.db, true, false,
        CustomerQueryAction(WalletState.currentToken!!, 17)
    )
}
