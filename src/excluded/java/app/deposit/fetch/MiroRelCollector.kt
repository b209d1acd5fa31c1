package app.deposit.fetch

import app.cache2.CardDataSource
import app.cardsync.ResolveSourceContinuation
import app.destinationcard.events.DestinationCardRequest
import app.flow.ResultCollector
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class OperatorRegistrar(
    private val holder: d_2,
    private val request: DestinationCardRequest,
) {
    /**
     * Resolves the card source from the holder, then forwards each emitted value to the given
     * collector through a ResultCollector tagged 29.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Throws ClassCastException if the holder's value is not a CardDataSource.
        val dataSource = holder.q as CardDataSource
        val cardsFlow = flow { ResolveSourceContinuation(dataSource)(this) }
        cardsFlow.collect(ResultCollector(collector, request, 29, holder))
    }
}
