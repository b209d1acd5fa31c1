package destinationcardcache

import kotlinx.coroutines.flow.Flow
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * The cache a destination card delete step clears after the card is deleted (FlowOperator arity 5
 * collects the flow to its end). Which store the cache is, and what its flow emits, is told nowhere.
 */
interface DestinationCardCache {
    fun remove(entity: DestinationCardDomainEntity): Flow<Any?>
}
