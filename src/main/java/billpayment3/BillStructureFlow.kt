/*
 * Emits a loading marker, then the result of repository.billRemoteFetch for the bill generator
 * request, run through safeApiCall on the repository's dispatcher.
 */
package billpayment3

import bill.payment.BillGeneratorRequestDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall

internal class BillStructureFlow(
    private val repository: BillPaymentRepository,
    private val request: BillGeneratorRequestDomainEntity
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val result =
            safeApiCall(repository.dispatcher, null) { repository.billRemoteFetch(request) }
        // The collector gets two emissions per invocation, and the loading marker always comes
        // first.
        collector.emit(result)
    }
}
