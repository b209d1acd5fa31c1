package signactions

import app.error.model.SealedMarker
import app.neo.register2.TelroNixPersonInquiryError
import app.neo.register2.TelroNixSignViewState
import app.network.result.SuspendResultMapper
import conversion.AlertCacheStore
import inquiry.CardDetails
import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage

/**
 * The sign step's action (SignImageSubmitter): the signature goes to the registration repository
 * held by [store]; the person inquiry that answers it becomes the sign view state, which the route
 * reads to go on to the preview.
 */
fun registerSignAction(
    store: AlertCacheStore,
    event: TelroNixPersonInquiryError,
): suspend FlowCollector<Any?>.() -> Unit = {
    val result = store.telroNixRepository.uploadSignature(event.sign)
    emit(SignResultMapper(result, event).map())
}

/** Success = TelroNixSignViewState with the inquiry entity; errors keep the base mapper's messages. */
private class SignResultMapper(
    marker: SealedMarker,
    private val event: TelroNixPersonInquiryError,
) : SuspendResultMapper<DataState>(marker, event) {

    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = null,
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            viewState = TelroNixSignViewState(data as CardDetails?),
            stateEvent = event,
        )
}
