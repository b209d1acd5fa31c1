package cardcheck

import app.telvivio.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of the flow conversion.AlertCacheStore.checkCard returns when the card check failed (an ErrorResult):
 * the failure comes back inside the flow, as the one item it emits, rather than being thrown.
 */
class ErrorEmission(
    private val result: ResultWrapper,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(result)
    }
}
