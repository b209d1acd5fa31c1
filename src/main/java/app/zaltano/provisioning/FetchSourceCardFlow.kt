/*
 * Observes the given card number on the holder's source. Each emitted value is forwarded into this
 * collector through TransformingCollector, with the result mapper and tag 27.
 */
package app.zaltano.provisioning

import app.compose.TransformingCollector
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent

class FetchSourceCardFlow(
    private val sourceCardGateway: SourceHolder,
    private val cardNumber: String,
    private val resultMapper: StateEvent,
) {
    suspend fun FlowCollector<DataState>.collectSourceCard() {
        sourceCardGateway.source.observeAppUrl(cardNumber).collect(
            TransformingCollector(this as FlowCollector<Any?>, resultMapper, 27)
        )
    }
}
