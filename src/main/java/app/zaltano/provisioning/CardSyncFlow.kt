package app.zaltano.provisioning

import app.card.state.CardEnrollmentIdle
import app.card.state.CardReactivationEnrollmentStateEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.CardListCategory

class CardSyncFlow(
    private val syncDataSource: SourceHolder,
    private val syncRequest: CardReactivationEnrollmentStateEvent,
) {
    suspend fun FlowCollector<DataState?>.syncCards() {
        // Emit an initial state before fetching the card info
        emit(
            DataState(
                responseStateMessage = ResponseStateMessage(
                    Response2(
                        message = null,
                        uiComponentType = CardListCategory.INSTANCE,
                        messageType = NoneState.INSTANCE,
                    )
                ),
                stateEvent = CardEnrollmentIdle,
                viewState = null,
            )
        )

        // Card info is fetched only after the idle state has been emitted, so observers reset
        // before the result arrives.
        val cardFlow = with(syncDataSource) {
            source.fetchCardInfo(syncRequest.appURLPattern)
        }

        // Kind 1 of ResponseMapper maps a reactivation enrollment reply (its source is this
        // CardReactivationEnrollmentStateEvent); exactly one mapped result follows the idle state.
        emit(ResponseMapper(cardFlow, syncRequest, 1).map() as DataState?)
    }
}
