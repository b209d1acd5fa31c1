package app.card.refresh

import app.cyderex.CydeRexUpdateStateEvent
import app.transfer2.TransferRepository
import deposit.destination.refreshDeposit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The destination-deposit update (deposit.destination.refreshDeposit): the transfer repository it runs through,
 * started per update event as cardrefresh.CardRefreshModule starts its flow.
 */
class CardRefreshModule(@JvmField val transferRepository: TransferRepository) {

    operator fun invoke(event: CydeRexUpdateStateEvent): Flow<Any?> = flow {
        refreshDeposit(event, this@CardRefreshModule)
    }
}
