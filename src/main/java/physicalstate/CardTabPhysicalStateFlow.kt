package physicalstate

import app.cards.physicalstate.CardPhysicalStateCollector
import app.cards.physicalstate.SourceCardStateUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.StateEvent

/**
 * The card tab's physical-state inquiry: the issued cards' states, mapped through the updater
 * (which also marks the cards in the wallet).
 */
fun getLoadCardPhysicalState(
    useCase: SourceCardStateUpdater,
    stateEvent: StateEvent,
): Flow<Any?> = flow { CardPhysicalStateCollector(useCase).collect(this) }
