/*
 * Emits a loading marker and then the result of BillStructureFetch for the held bill id, in that
 * order.
 */
package billpayment3

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

internal class BillInfoFlow(
    private val repository: BillPaymentRepository,
    private val request: String?
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        // Runs on the repository's dispatcher, and a null bill id is passed on as is.
        val result =
            safeApiCall(repository.dispatcher, null, BillStructureFetch(repository, request))
        collector.emit(result)
    }
}
