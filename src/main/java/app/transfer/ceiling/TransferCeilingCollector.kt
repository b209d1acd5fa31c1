/*
 * Looks up a ceiling request for a transfer transaction. It builds a cold flow from
 * `TransactionCeilingFlowLambda` and collects it through a `TransformingCollector`, which passes
 * the results on to the caller's collector along with the handler.
 */
package app.transfer.ceiling

import app.compose.TransformingCollector
import app.transfer.ceiling3.TransactionCeilingFlowLambda
import mobile.banking.data.transfer.common.ceiling.repository.abstraction.TransferCeilingRepository
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import transfer.ceiling.result.StateEvent

class TransferCeilingCollector(
    private val repository: k2_2,
    private val transaction: TransferTransactionCeilingRequestDomainEntity,
    private val handler: StateEvent
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // The cast throws `ClassCastException` if `d` holds any other type.
        val ceilingRepo = repository.d as TransferCeilingRepository
        val transformingFlow = flow(
            TransactionCeilingFlowLambda(ceilingRepo, transaction))

        // The cast lets the downstream collector fit `TransformingCollector`'s nullable parameter.
        transformingFlow.collect(TransformingCollector(collector as FlowCollector<Any?>, handler, 17))
    }
}
