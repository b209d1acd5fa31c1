/*
 * Like NothingFlow, emits LoadingMarker once and makes no request.
 */
package app.wallet.requests

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector

class NothingFlowAlt {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(value = LoadingMarker)
}
