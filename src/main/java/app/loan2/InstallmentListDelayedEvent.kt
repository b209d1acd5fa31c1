/*
 * Wraps a delayed refetch as a suspending function value, so callers can hand it straight to a
 * coroutine launch; the scope argument is not used.
 */
package app.loan2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel

import app.card.repository.FetchStateEvent as LoanInstallmentFetchStateEvent

// Re-requests the installments of the current tab after a short delay.
class InstallmentListDelayedEvent(
    private val viewModel: LoanInstallmentListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 250 ms first, so the loan item and tab read below are the values current after the
        // wait, not at launch.
        delay(250)
        val loanItem = viewModel.loanItem
        val fetchType = viewModel.state.value.fetchType
        viewModel.handleEvent(
            LoanInstallmentFetchStateEvent(loanItem, fetchType, true)
        )
    }

}
