/*
 * Relays each value of the general repository's loading-then-result flow, in order, into a
 * caller's collector; getReligionCategory wraps that relay in a cold flow whose values pass
 * through a FlowMapper built with 18.
 */
package deposit.account

import app.flow7.FlowMapper
import app.general.repository.loadingThenResultFlow
import app.items.GeneralRepositoryHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class DepositAccountCollector(private val generalRepositoryHolder: GeneralRepositoryHolder) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val generalRepository = generalRepositoryHolder.generalRepository
        val input = generalRepository.loadingThenResultFlow()
        // Collection suspends until the source flow completes, so invoke returns only after the
        // last value has been relayed.
        input.collect { value -> collector.emit(value) }
    }
}

/** The religion list (FetchReligionCategoryViewModel's load), relayed by DepositAccountCollector and mapped into the screen's state by FlowMapper 18. */
fun GeneralRepositoryHolder.getReligionCategory(): Flow<Any?> = flow { DepositAccountCollector(this@getReligionCategory).invoke(FlowMapper(this, 18)) }
