package app.coroutine.states

import app.loan.DownloadNordaZa
import app.loan.migration.LoanMigrationHelper
import app.flow.mapping.MappingFlowCollector
import app.loanrequest.model.DownloadContractStateEvent as DownloadContractEvent
import kotlinx.coroutines.flow.FlowCollector

private suspend fun loadInvoiceCoroutine(
    coroutine: LoanMigrationHelper,
    invoice: DownloadContractEvent,
    collector: FlowCollector<Any?>
) {

    val mapper = DownloadNordaZa(coroutine.store, invoice.loanNumber)
    // The event travels with each mapped value, tagged 1 for the contract download.
    // DownloadNordaZa builds the download flow itself (R8's SafeFlow over its block).
    mapper().collect(MappingFlowCollector(collector, invoice, 1))
}
