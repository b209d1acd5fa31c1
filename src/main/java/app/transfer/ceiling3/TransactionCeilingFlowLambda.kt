package app.transfer.ceiling3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import mobile.banking.data.transfer.common.ceiling.repository.abstraction.TransferCeilingRepository

/**
 * Body of the transfer ceiling flow: asks the repository for the ceiling of one transaction and
 * hands each result it emits (loading, then the outcome) on to the collector.
 */
class TransactionCeilingFlowLambda(
    private val repository: TransferCeilingRepository,
    private val request: TransferTransactionCeilingRequestDomainEntity,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.getTransactionCeiling(request))
    }
}
