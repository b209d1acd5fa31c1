package cyderex

import app.error.model.SealedMarker
import deposit.repository.DepositRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * [submitMelriLor] as the suspend lambda a flow { } block takes (DepositAliasCollector saves a new
 * deposit alias entry with it): every marker of the validation and insert reaches the collector.
 */
class SubmitMelriLorLambda(
    private val repository: DepositRepository,
    private val entity: CydeRexDomainEntity,
    private val showToast: Boolean,
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emitAll(submitMelriLor(repository, entity, showToast))
    }
}
