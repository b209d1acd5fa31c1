/*
 * Rebuilds the installment list after one row's selection changes, so the selection always covers
 * a run of rows from the start of the list. Each row is copied with a new isSelected value. The
 * result goes out on the collector through ResponseStateMapper with code 7.
 */
package app.loan.installment

import app.card.repository.ChangeSelectionStateEvent
import app.dalnodex.ResponseStateMapper
import app.error.model.ApiSuccess
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

internal class InstallmentFilterCollector(
    private val cache: app.cache.DiskCacheFallback,
    private val input: ChangeSelectionStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val event = input
        val list = event.item
        val list2 = event.installments
        val emitWrapper = try {
            val isSelected = list.isSelected
            ApiSuccess(ArrayList<LoanInstallmentResponseDomainEntity>(list2.size).apply {
                for (i in 0 until list2.size) {
                    var loan = list2[i]
                    // Only rows with a positive remaining amount can be selected; a null amount
                    // counts as 0.
                    val copyWithSelected = (loan.remainInstallmentAmount ?: 0L).compareTo(0L) > 0
                    val rowNum = list.rowNum
                    // If the tapped item has no rowNum, every row is added unchanged.
                    if (rowNum != null) {
                        val int = rowNum.toInt()
                        val compareTo = loan.rowNum?.compareTo(int)
                        // Tapping an unselected row 3 of rows 1–4 selects rows 1–3 and clears row
                        // 4. Rows with a null rowNum are selected too.
                        loan = if (!isSelected) {
                            loan.copy(
                                isSelected = (compareTo == null || compareTo != 1) && copyWithSelected
                            )
                        } else {
                            // Tapping a selected row 3 keeps only rows 1–2 selected, so that row
                            // and every later one are cleared.
                            loan.copy(
                                isSelected = compareTo != null && compareTo == -1 && copyWithSelected
                            )
                        }
                    }
                    add(loan)
                }
            })
        } catch (throwable: Exception) {
            throwable.message

            // On any exception the unmodified list is emitted, so the selection stays as it was.
            ApiSuccess(list2)
        }
        collector.emit(
            ResponseStateMapper(
                emitWrapper,
                event,
                7
            ).map()
        )
    }
}
