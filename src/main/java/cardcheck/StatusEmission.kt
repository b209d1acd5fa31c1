package cardcheck

import app.telvivio.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of the flow conversion.AlertCacheStore.checkCard returns when the card check answered with a status
 * other than Success: that answer comes back inside the flow, as the one item it emits, and no inquiry starts.
 */
class StatusEmission(
    private val result: ResultWrapper,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(result)
    }
}
