package app.cardsync2

import app.cache2.CardDataSource
import app.destinationcard.MappingCollector
import app.iban.IbanService
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineIbanListLoader(
    private val dataSource: CardDataSource,
    private val collector: FlowCollector<Any?>,
) {
    /**
     * Loads every IBAN from the online repository and maps the results into the shared collector.
     */
    suspend operator fun invoke() {
        (dataSource.onlineRepository as IbanService).loadAll()
            .collect(MappingCollector(collector, 20))
    }
}
