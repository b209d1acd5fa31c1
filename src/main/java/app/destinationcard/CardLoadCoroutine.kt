/*
 * Called through its invoke operator rather than as a function type, it sends the error event's
 * card flow into a ResultCollector built from the callback, code 20 and the event.
 */
package app.destinationcard

import app.destinationcard.events.DeleteDestinationCardError
import app.flow.ResultCollector
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.databinding.DelegatingCallback

/**
 * Collects [DestinationCardRepository.cardFlow] for the request's card into a [ResultCollector].
 */
internal class CardLoadCoroutine(
    private val owner: DelegatingCallback,
    private val request: DeleteDestinationCardError,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The cast fails unless the callback's target is a DestinationCardRepository.
        val cards = owner.target as DestinationCardRepository
        val flow = cards.cardFlow(this.request.card)
        flow.collect(ResultCollector(collector, owner, 20, this.request))
    }
}
