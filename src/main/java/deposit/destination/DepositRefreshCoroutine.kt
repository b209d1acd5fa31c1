/*
 * Responds to a deposit update event. It copies the event's deposit with the number converted by
 * convertToEnglishNumber and the name normalized. It then runs fetchDeposit with refresh false
 * inside a flow, and a ResultCollector passes the results on with the store and the source event.
 */
package deposit.destination

import app.card.refresh.CardRefreshModule
import app.cyderex.CydeRexUpdateStateEvent
import app.flow.ResultCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.util.DialogUtil

internal suspend fun FlowCollector<Any?>.refreshDeposit(
    source: CydeRexUpdateStateEvent,
    store: CardRefreshModule,
) {
    val entity = source.deposit.copy(
        depositNumber = DialogUtil.convertToEnglishNumber(source.deposit.depositNumber),
        depositName = DialogUtil.normalizeText(source.deposit.depositName)
    )
    val transferRepository = store.transferRepository
    val apiFlow = flow<Any?> {
        fetchDeposit(transferRepository, entity, false)
    }
    apiFlow.collect(ResultCollector(this, store, 14, source))
}
