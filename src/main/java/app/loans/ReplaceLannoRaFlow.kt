/*
 * Changes a loan entry's rate as a flow: emits a loading marker, stores the rate through
 * UpdateLannoRaRateAction, then on success updates the session entry with the same id and re-sorts
 * the list.
 */
package app.loans

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall as safeDbCall
import mobile.core.model.notebook.LannoRaDomainEntity
import app.error.model.LoadingMarker
import app.deposit.SortComparator
import wallet.state.WalletState

internal suspend fun FlowCollector<Any>.replaceLannoRa(
    repository: LannoRaRepository,
    loan: LannoRaDomainEntity,
    rate: Float
) {
    emit(LoadingMarker)

    val usageResult = safeDbCall(repository.dispatcher) {
        UpdateLannoRaRateAction(repository, loan, rate).execute()
    }

    if (!usageResult.isSuccess()) {
        emit(usageResult)
        return
    }

    val index = WalletState.thirdList?.indexOfFirst { item -> item.id == loan.id }
    // A null list or no id match skips the session update, and the result is still emitted.
    if (index != null && index != -1) {
        WalletState.thirdList?.set(index, loan.copy(order = rate))
        val entries = WalletState.thirdList
        if (entries != null && entries.size > 1) {
            entries.sortWith(SortComparator(4))
        }
    }

    emit(usageResult)
}
