/*
 * Works as a suspending function over a FlowCollector: it takes the repository from the handler's
 * target and sends the request card's flow into a ResultCollector built from the handler, code 21
 * and the request.
 */
package app.destinationcard

import app.destinationcard.events.DeleteDestinationCardStateEvent
import app.flow.ResultCollector
import common.dispatch.GenericHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [DestinationCardRepository.cardFlow] for the request's card into a [ResultCollector].
 */
internal class CardDetailCoroutine(
    private val owner: GenericHandler,
    private val request: DeleteDestinationCardStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Throws ClassCastException unless the handler's target is a DestinationCardRepository, so
        // the handler must hold one before invoke runs.
        val cards = owner.target as DestinationCardRepository
        val flow = cards.cardFlow(this.request.card)
        flow.collect(ResultCollector(collector, owner, 21, this.request))
    }
}
