/*
 * Function-typed flow body that emits a loading marker, then the result of loading and decrypting
 * one cached transfer by id, run through safeCall on the repository's dispatcher.
 */
package billpayment3

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall

class TransferEntityFlow(
    private val repository: BillPaymentRepository,
    private val transferId: Long
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val result = safeCall(repository.dispatcher) {
            LoadTransferEntity(repository, transferId)()
        }
        collector.emit(result)
    }
}
