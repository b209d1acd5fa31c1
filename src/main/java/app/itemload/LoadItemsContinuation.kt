/*
 * Deletes the event's ids through the deposit source's repository and collects the result with a
 * StateMappingCollector wrapping this collector and an ItemDeleteCallback.
 */
package app.itemload

import reportusecase.DepositLocalSource
import app.events.DeleteEvent
import mobile.banking.flow.StateMappingCollector
import app.flow4.ItemDeleteCallback
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any?>.loadItems(deposit: DepositLocalSource, event: DeleteEvent) {
    val collector = ItemDeleteCallback(event, 2)
    val target = deposit.repository
    val ids = event.ids
    target.deleteItems(ids)
        .collect(StateMappingCollector(this, collector, 28))
}
