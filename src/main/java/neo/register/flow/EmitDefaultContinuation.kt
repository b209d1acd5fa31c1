/*
 * Emits a single fixed DataState carrying a default response message and the CustomerDetailsEmpty
 * view state.
 */
package neo.register.flow

import app.delivery.CustomerDetailsEmpty as DeliveryViewState
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.DefaultMessage
import loan.event.ViewState

suspend fun FlowCollector<Any?>.emitDefault() {
    // Response2 gets no data, DefaultMessage and the DepositInquirySubmitAction instance.
    val response = Response2(null, DefaultMessage, DepositInquirySubmitAction.INSTANCE)
    this.emit(DataState(ResponseStateMessage(response), DeliveryViewState, null))
}
