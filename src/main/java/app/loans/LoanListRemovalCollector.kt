/*
 * Emits a loading marker, then asks the source to delete the loans' mbsIds. Only if that succeeds
 * does it run the id step and drop the loans from the wallet's cached list. The delete result is
 * emitted last either way.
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

class LoanListRemovalCollector(
    private val repository: LannoRaRepository,
    private val cachedLoans: ArrayList<LannoRaDomainEntity>
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)

        val removeKeyResult =
            runCatchingOn(repository.dispatcher, block = LoanKeysSender(repository, cachedLoans)::invoke)

        if (removeKeyResult.isSuccess()) {
            // Its result is discarded, so a failure here does not change what is emitted.
            runLocalCatchingOn(repository.dispatcher, LoanIdsSender(repository, cachedLoans)::invoke)
            WalletState.thirdList?.removeAll(cachedLoans)
        }

        collector.emit(removeKeyResult)
    }
}
