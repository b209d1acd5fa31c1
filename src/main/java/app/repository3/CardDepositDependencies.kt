package app.repository3

import mobile.banking.data.card.common.SourceCardRepository
import app.card.drabeza.EvdeViaDepositRepository
import app.validation2.ValidatorHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import drabeza.ObviTorStateEvent
import drabeza.RemoveDrabeZaStateEvent
import loan.event.DataState

/**
 * Shared dependencies for adding and removing card subsidiary deposits. One validator serves both
 * operations.
 */
class CardDepositDependencies (
    val manageCardDepositRepository: EvdeViaDepositRepository,
    val sourceCardRepository: SourceCardRepository,
    val addOrRemoveDrabeZaValidation:    ValidatorHolder,
    val defaultDispatcher: CoroutineDispatcher
) {
    /** Adds the event's subsidiary deposit to its card: the inputs are checked, then the add request runs (CardMelriLorCollector). */
    fun obviTor(event: ObviTorStateEvent): Flow<DataState> = flow { CardMelriLorCollector(this@CardDepositDependencies, event).collectTo(this) }

    /** Removes the event's subsidiary deposit from its card, checked the same way (ResultFlowCollector). */
    fun removeDrabeZa(event: RemoveDrabeZaStateEvent): Flow<DataState> = flow { ResultFlowCollector(this@CardDepositDependencies, event)(this) }
}
