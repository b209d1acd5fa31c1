/*
 * Sends a loan entry's update to the server as a flow: emits a loading marker, runs
 * UpdateLannoRaAction, and on success swaps in the entry in WalletState.thirdList that has the
 * same mbsId.
 */
package app.loans

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.notebook.LannoRaDomainEntity
import app.error.model.LoadingMarker
import wallet.state.WalletState

internal suspend fun FlowCollector<Any>.addLannoRa(
    repository: LannoRaRepository,
    loan: LannoRaDomainEntity
) {
    emit(LoadingMarker)

    val result = safeApiCall(repository.dispatcher) {
        UpdateLannoRaAction(repository, loan).execute()
    }

    if (!result.isSuccess()) {
        emit(result)
        return
    }

    val entries = WalletState.thirdList

    if (entries != null) {
        val local = entries.indexOfFirst { item -> item.mbsId == loan.mbsId }
        // No match leaves the list as is.
        if (local != -1) {
            entries[local] = loan
        }
    }

    emit(result)
}
