package app.coroutine.states

import datasource.DepositLocalSource
import app.flow.mapping.MappingFlowCollector
import app.loan.SettleFlow
import app.loanrequest.model.SignStateEvent as SignContractEvent
import kotlinx.coroutines.flow.FlowCollector

private suspend fun collectInvoice(
    coroutine: DepositLocalSource,
    invoice: SignContractEvent,
    collector: FlowCollector<Any?>
) {

    val mapper = SettleFlow(coroutine.loanRepository, invoice.request)
    // Same pattern as the download path, but tagged 2 for settlement results.
    // SettleFlow builds the settlement flow itself (R8's SafeFlow over its block).
    mapper().collect(
        MappingFlowCollector(collector, invoice, 2)
    )
}
