/*
 * Runs a CustomerQueryAction for the current wallet token on the loan DAO's database through
 * Room's performSuspending.
 */
package app.loans

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CustomerQueryAction
import ui.LannoRaDao
import wallet.state.WalletState

class LoanCacheClearer(private val repository: LannoRaRepository) {
    /**
     * A null WalletState.currentToken throws before any query runs.
     */
    suspend operator fun invoke() = performSuspending(
        (repository.holder.source.delegate as LannoRaDao).database, true, false,
        CustomerQueryAction(WalletState.currentToken ?: throw RuntimeException(), 15)
    )
}
