/*
 * Loads the given destination card from the dispatcher's primary source and hands each loaded
 * value to a FlowOperator, which also gets the dispatcher, the card, the caller's collector and 5.
 */
package cardtransfer

import app.cache2.CardDataSource
import app.deposit.fetch.FlowOperator
import app.dispatch2.TaskDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.notebook.DestinationCardDomainEntity

class LoadDestinationCardCoroutine(
    private val taskDispatcher: TaskDispatcher,
    private val destinationCard: DestinationCardDomainEntity,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // The cast throws ClassCastException when primary is not a CardDataSource.
        val dataSource = taskDispatcher.primary as CardDataSource
        dataSource.load(destinationCard)
            .collect(FlowOperator(taskDispatcher, destinationCard, collector, 5))
    }
}
