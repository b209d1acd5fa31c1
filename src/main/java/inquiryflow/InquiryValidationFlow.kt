package inquiryflow

import app.zaltarex.validation.ZaltaRexValidationStateEvent
import io.sentry.k2_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mapping.CoroutineDispatchers as ValidationStateMapper
import zaltarex.ZaltaRexInquiryValidation

/**
 * The internet-package inquiry check (ViewModelCallbackDispatcher case 14): runs the validation
 * that [errorReporter] holds (tag 18) on its dispatcher and emits one state. A failed check carries
 * its message as an error; a passed one carries the submit message the inquiry route answers by
 * filling the data holder and opening the confirm screen.
 */
fun inquiryValidationFlow(
    stateEvent: ZaltaRexValidationStateEvent,
    errorReporter: k2_2,
): Flow<DataState?> = flow {
    val validation = errorReporter.d as ZaltaRexInquiryValidation
    val result = withContext(errorReporter.q as CoroutineDispatcher) { validation.validate(stateEvent) }
    val state = ValidationStateMapper(result, stateEvent).map()
    if (state.responseStateMessage == null) {
        state.responseStateMessage = ResponseStateMessage(
            Response2(
                message = null,
                uiComponentType = CardListCategory.INSTANCE,
                messageType = DepositInquirySubmitAction.INSTANCE,
            )
        )
    }
    emit(state)
}
