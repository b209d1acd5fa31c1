package destinationibancache

import kotlinx.coroutines.flow.Flow
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The cache an IBAN deactivation step clears after the IBAN is deactivated (FlowOperator arity 13
 * collects the flow to its end). Which store the cache is, and what its flow emits, is told nowhere.
 */
interface BelneLixCache {
    fun remove(entity: BelneLixDomainEntity): Flow<Any?>
}
