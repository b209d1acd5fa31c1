package app.cache

import app.card.repository.ChangeSelectionStateEvent
import app.loan.installment.InstallmentFilterCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The installment list's selection holder (LoanInstallmentListViewModel's repository): a tap on a row
 * re-selects the rows through InstallmentFilterCollector, which emits the mapped list once.
 */
class DiskCacheFallback {
    fun onChangeSelection(event: ChangeSelectionStateEvent): Flow<Any?> = flow {
        InstallmentFilterCollector(this@DiskCacheFallback, event)(this)
    }
}
