/*
 * Feeds every value of the repository's card data source into the caller's collector via a
 * ResultCollector built with the repository, 3 and bankDeposits; returns when that flow completes.
 */
package app.card.sync

import solderex.AlsaVioSelection
import dispatch.DestinationCardListSources
import kotlinx.coroutines.flow.FlowCollector
import app.flow.ResultCollector

class LoanFlowForwarder(
    private val cardRepository: DestinationCardListSources,
    private val bankDeposits: AlsaVioSelection,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        cardRepository.cardDataSource.cards().collect(
            ResultCollector(collector, cardRepository, 3, bankDeposits)
        )
    }
}
