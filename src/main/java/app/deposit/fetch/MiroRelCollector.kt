/*
 * Builds a flow whose body calls resolveSource with the fetch use case taken from the holder. It
 * collects that flow through ResultCollector with the request, tag 29 and the holder, so the
 * collector sees whatever ResultCollector forwards.
 */
package app.deposit.fetch

import mobile.banking.domain.notebook.destinationcard.interactors.fetch.DestinationCardFetchUseCase
import app.cardsync.resolveSource
import app.destinationcard.events.DestinationCardRequest
import app.flow.ResultCollector
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class OperatorRegistrar(
    private val holder: d_2,
    private val request: DestinationCardRequest,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Throws ClassCastException if the holder's value is not a DestinationCardFetchUseCase.
        val dataSource = holder.q as DestinationCardFetchUseCase
        val cardsFlow = flow { resolveSource(dataSource) }
        // Collection starts the cold flow, so resolveSource runs once per invoke, here and nowhere
        // earlier.
        cardsFlow.collect(ResultCollector(collector, request, 29, holder))
    }
}
