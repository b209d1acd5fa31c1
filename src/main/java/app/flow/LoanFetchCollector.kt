/*
 * Emits exactly one result for a loan event. The cached entry for the loan number is read through
 * MappedFlow(4, …), and only its last value is used. A missing entry maps to a connection error.
 * If the request is not an error dialog, or the entry has no data, the entry itself is emitted.
 * Otherwise the loan is reloaded through cardDependencies, and its last value, or a connection
 * error, is emitted.
 */
package app.flow

import app.deposit.model2.InquiryLoanEvent as LannoRaEvent
import app.error.model.ConnectionErrorResult as ConnectionErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.notebook.LannoRaDomainEntity
import operators.MappedFlow

class LoanFetchCollector constructor(
    val local: RenlaDorDataSource,
    val request: LannoRaEvent,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val cacheFlow = local.local.fetch(request.loan.loanNumber.toString())
        // toList waits for the source flow to complete, so earlier emissions are dropped.
        val cachedDeposit = MappedFlow(4, cacheFlow, request).toList().lastOrNull()

        if (cachedDeposit == null) {
            collector.emit(local.mapResult(request, ConnectionErrorResponse))
            return
        }

        if (!request.isErrorDialog || cachedDeposit.dataOrNull() == null) {
            collector.emit(local.mapResult(request, cachedDeposit))
            return
        }

        // Reload the loan itself and report its latest state
        val freshDeposit = local.cardDependencies
            .loadLoan(cachedDeposit.dataOrNull()!! as LannoRaDomainEntity)
            .toList()
            .lastOrNull()

        if (freshDeposit == null) {
            collector.emit(local.mapResult(request, ConnectionErrorResponse))
        } else {
            collector.emit(local.mapResult(request, freshDeposit))
        }
    }

}
