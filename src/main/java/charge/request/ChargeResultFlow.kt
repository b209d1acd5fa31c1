/*
 * Runs charge-request validation on the use case's dispatcher and maps the result with the request
 * into a DataState. It then attaches a success or failure view state and emits the DataState once.
 * On success, the view state copies the request's phone, amount, card, operator and charge type. A
 * top-up charge also records the phone number in MobileNumberStore.
 */
package charge.request

import kotlinx.coroutines.withContext
import domain.ChargeRequestUseCase
import mapping.CoroutineDispatchers as ValidationStateMapper
import mobile.banking.presentation.card.common.CardUtils
import loan.event.DataState
import mobile.banking.util.MobileNumberStore
import mobile.core.model.torvito.ChargeType
import kotlinx.coroutines.CoroutineDispatcher
import torvito.TorviToSuccess
import torvito.TorviToValidationEvent
import torvito.TorviToFailure
import kotlinx.coroutines.flow.FlowCollector

class ChargeResultFlow(
    private val request: TorviToValidationEvent,
    private val context: ChargeRequestUseCase,
) {
    suspend fun collect(response: FlowCollector<DataState?>) {
        val validation = ChargeValidation(context, request)
        val result = withContext(context.dispatcher as CoroutineDispatcher) { validation.invoke() }
        val marker = ValidationStateMapper(result, request).map()
        if (CardUtils.isSuccess(marker)) {
            marker?.viewState = TorviToSuccess(
                phoneNumber = request.phoneNumber,
                chargeAmount = request.chargeAmount,
                cardNumber = request.cardNumber,
                operator = request.simOperator,
                chargeType = request.chargeType,
            )
            if (request.chargeType == ChargeType.TopUp) {
                MobileNumberStore.addMobileNumber(request.phoneNumber)
            }
        } else {
            marker?.viewState = TorviToFailure
        }
        // The view state is assigned before emit, so collectors receive it already set. If the
        // mapper returns null, null is emitted with no view state.
        response.emit(marker)
    }
}
