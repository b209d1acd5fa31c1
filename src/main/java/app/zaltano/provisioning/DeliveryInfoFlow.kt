/*
 * Emits two states in a fixed order for a source-card reactivation request. First comes a loading
 * state carrying the card number. Then comes the result ResponseStateMapper derives from the
 * card-info flow, using tag 28.
 */
package app.zaltano.provisioning

import app.card.state.CardEnrollmentLoading
import app.card.state.SourceCardReactivationEnrollmentStateEvent
import app.dalnodex.ResponseStateMapper
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.CardListCategory

class DeliveryInfoFlow(
    private val deliveryGateway: SourceWrapper,
    private val deliveryRequest: SourceCardReactivationEnrollmentStateEvent,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) = collector.collectDeliveryInfo()
    suspend fun FlowCollector<DataState>.collectDeliveryInfo() {
        val deliveryFlow = with(deliveryGateway) {
            source.fetchCardInfo(deliveryRequest.appURLPattern)
        }
        // The loading state sets viewState to CardEnrollmentLoading for this card and leaves
        // stateEvent null, so observers see progress before the mapped result.
        emit(
            DataState(
                responseStateMessage = ResponseStateMessage(
                    Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = NoneState.INSTANCE)
                ),
                stateEvent = null,
                viewState = CardEnrollmentLoading(deliveryRequest.card.cardNumber),
            )
        )
        // The cast throws ClassCastException if the mapper returns anything other than a
        // DataState.
        emit(
            ResponseStateMapper(
                gateway = deliveryFlow,
                request = deliveryRequest,
                tag = 28,
            ).map() as DataState
        )
    }
}
