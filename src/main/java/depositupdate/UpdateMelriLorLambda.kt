package depositupdate

import app.error.model.SealedMarker
import deposit.repository.DepositRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * The stored deposit entry's update as the suspend lambda a flow { } block takes (DepositAliasCollector
 * renames an existing alias entry with it, the twin of cyderex.SubmitMelriLorLambda): every marker of
 * the repository's update reaches the collector. [showToast] is the insert twin's flag; the update
 * runs no validation that reads it.
 */
class UpdateMelriLorLambda(
    private val repository: DepositRepository,
    private val entity: CydeRexDomainEntity,
    private val showToast: Boolean,
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emitAll(repository.updateDeposit(entity) as Flow<SealedMarker>)
    }
}
