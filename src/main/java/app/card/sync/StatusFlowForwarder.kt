/*
 * Collects the cards flow of tracker's d field, cast to DestinationCardRepository, passing each
 * value to a ResultCollector wrapping the caller's collector, tracker, 4 and bankDeposits; returns
 * when the flow completes.
 */
package app.card.sync

import cyderex.AlsaVioStatusSource
import io.sentry.k2_2
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import kotlinx.coroutines.flow.FlowCollector
import app.flow.ResultCollector

class StatusFlowForwarder(
    private val tracker: k2_2,
    private val bankDeposits: AlsaVioStatusSource,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        (tracker.d as DestinationCardRepository).cards().collect(
            ResultCollector(collector, tracker, 4, bankDeposits)
        )
    }
}
