package remote

import billpayment3.BillPaymentRepository
import billpayment3.billListFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The bill report list's delete (RenvoLixViewModel): the repository's delete flow for the given
 * report ids, the loading marker and then the count of removed rows.
 */
class DeleteReportsFlow(
    private val repository: BillPaymentRepository,
    private val ids: List<Long>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.billListFlow(ids.orEmpty()))
    }
}
