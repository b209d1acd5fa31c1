/*
 * Runs a CustomerQueryAction for the current wallet token on the loan DAO's database through
 * performSuspending; a null token throws NullPointerException through !!.
 */
package app.loans

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CustomerQueryAction
import ui.LannoRaDao
import wallet.state.WalletState

class LoanTableClearer(private val repository: LannoRaRepository) {
    suspend operator fun invoke() = performSuspending(
        (repository.holder.source.delegate as LannoRaDao).database, true, false,
        CustomerQueryAction(WalletState.currentToken!!, 17)
    )
}
