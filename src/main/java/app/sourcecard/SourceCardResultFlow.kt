/*
 * Emits a loading DataState for a card delete. It has no message text, a NoneState response type
 * and LoadingDeleteCard with the card number as view state. The view state is null when the model
 * or its card number is null.
 */
package app.sourcecard

import app.card.state.DeleteRenveLorStateEvent as CardListEvent
import app.card.state.LoadingDeleteCard
import loan.event.DataState
import loan.event.NoneState.INSTANCE as LoadingResult
import loan.event.CardListCategory as NoMessage
import loan.event.ResponseStateMessage
import loan.event.Response2 as StateMessage
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.card.common.SourceCardResponseDomainModel

suspend fun FlowCollector<DataState?>.sourceCardResult(
    model: SourceCardResponseDomainModel?,
    resultChannel: CardListEvent,
) {
    emit(
        DataState(
            ResponseStateMessage(StateMessage(null, NoMessage.INSTANCE, LoadingResult)),
            model?.cardNumber?.let { LoadingDeleteCard(it) },
            resultChannel
        )
    )
}
