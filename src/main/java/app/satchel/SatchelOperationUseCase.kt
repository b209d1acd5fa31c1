package app.satchel

import app.satchel.events.CancelSignStateEvent
import app.satchel.events.CancelStateEvent
import app.satchel.events.ExecuteStateEvent
import app.satchel.events.SatchelStateEvent
import app.satchel.events.SignStateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall

/**
 * One satchel operation call (sign, cancel-sign, execute or cancel), as SatchelFilterSharedViewModel's
 * use cases run it from the list's operation sheet (ComposeLambda's operation arm): the same call
 * SatchelOperationViewModel sends for the event, answered with a submit message on success or with
 * the error's message (the event's own message when the error has none).
 */
class SatchelOperationUseCase(private val satchelComponents: SatchelComponents) {
    fun execute(event: SatchelStateEvent): Flow<DataState?> = flow {
        val webServiceCall = satchelComponents.webServiceCall
        val webService = webServiceCall.webService as SatchelWebService
        val result = safeApiCall(Dispatchers.IO) {
            val headers = webServiceCall.buildHeaders()
            when (event) {
                is SignStateEvent -> webService.signSatchel(headers, event.request)
                is CancelSignStateEvent -> webService.cancelSignSatchel(headers, event.request)
                is ExecuteStateEvent -> webService.executeSatchel(headers, event.request)
                is CancelStateEvent -> webService.cancelSatchel(headers, event.request)
                else -> null
            }
        }
        val response = if (isSuccess(result)) {
            Response2(null, DefaultMessage, DepositInquirySubmitAction.INSTANCE)
        } else {
            Response2(result.getErrorEntity()?.errorMessage ?: event.errorMessage, DefaultMessage, ErrorTypes.INSTANCE)
        }
        emit(DataState(ResponseStateMessage(response), null, event as? StateEvent))
    }
}
