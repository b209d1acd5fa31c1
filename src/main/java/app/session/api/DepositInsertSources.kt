package app.session.api

import app.cyderex.CydeRexInsertStateEvent
import app.error.model.SealedMarker
import deposit.repository.DepositRepository
import kotlinx.coroutines.flow.Flow

/**
 * The deposit insert's holder (cyderex.CollectDepositEventsLambda, cyderex.MelriLorCollector): the
 * stream whose success starts the insert and the deposit store the new deposit goes to.
 */
class DepositInsertSources(
    val eventRepository: EventRepository,
    val depositRepository: DepositRepository,
) {
    /** The states that precede the insert; an ApiSuccess lets the deposit be submitted. */
    fun interface EventRepository {
        fun observeEvents(): Flow<SealedMarker>
    }

    companion object {
        /** A state of the insert of [request], handed on to the collector as it came. */
        suspend fun executeWithResult(
            repository: DepositInsertSources,
            request: CydeRexInsertStateEvent,
            event: SealedMarker,
        ): SealedMarker = event
    }
}
