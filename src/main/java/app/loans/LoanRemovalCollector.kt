/*
 * Runs the list removal sequence for a single loan by wrapping it in one-element lists. It emits a
 * loading marker and deletes the key; only on success does it run the id step and remove the loan
 * from WalletState.thirdList. The key result is emitted last.
 */
package app.loans

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall as runCatchingOn
import mobile.banking.viewmodel.safeCall as runLocalCatchingOn
import mobile.core.model.notebook.LannoRaDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

class LoanRemovalCollector(private val repository: LannoRaRepository,
                           private val loanEntity: LannoRaDomainEntity
) {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)

        val removeKeyResult = runCatchingOn(
            repository.dispatcher, block = LoanKeysSender(
                repository, arrayListOf(loanEntity)
            )::invoke
        )

        if (removeKeyResult.isSuccess()) {
            // Runs only after key deletion succeeded, and its own outcome is ignored.
            runLocalCatchingOn(
                repository.dispatcher, LoanIdsSender(
                    repository, arrayListOf(loanEntity)
                )::invoke
            )
            // A null cached list stays null.
            WalletState.thirdList?.remove(loanEntity)
        }
        collector.emit(removeKeyResult)
    }
}
