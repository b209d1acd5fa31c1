/*
 * Turns the Unit result of a clear-data call in payment-user reactivation into a DataState.
 * ResultResponseHandler receives the result and state event. These overrides supply the success
 * outcome and adjust the error outcome, so each path carries its own ClearData marker view state.
 */
package mobile.banking.domain.account.reactivation.paymentuser.interactors.clear

import mobile.banking.data.common.api.Result
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.domain.account.reactivation.paymentuser.state.PaymentUserReactivationStateEvent
import mobile.banking.domain.account.reactivation.paymentuser.state.PaymentUserReactivationViewState
import mobile.banking.domain.common.api.ResultResponseHandler
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType

internal class ClearDataResultHandler(
    result: Result<Unit>,
    private val stateEvent: PaymentUserReactivationStateEvent
) : ResultResponseHandler<PaymentUserReactivationViewState, Unit>(
    result,
    stateEvent
) {


    /**
     * The payload is Unit, so nothing is read from it. Success carries no message and no UI
     * component. It carries only the ClearDataSuccess marker and the original stateEvent, which
     * tie the outcome to the request that caused it.
     */
    override suspend fun handleSuccess(apiResultObj: Unit): DataState<PaymentUserReactivationViewState> {
        return DataState.data(
            response = Response(
                message = null,
                uiComponentType = UIComponentType.None,
                messageType = MessageType.Success
            ),
            data = PaymentUserReactivationViewState.ClearDataSuccess,
            stateEvent = stateEvent
        )
    }

    override suspend fun handleError(errorResponseDomainEntity: ErrorResponseDomainEntity?): DataState<PaymentUserReactivationViewState>? {

        // The base class builds the error state, including its response. Only the view state is
        // changed afterwards.
        val state = super.handleError(errorResponseDomainEntity)
        // Swapping in ClearDataError lets observers tell a clear-data failure from other errors.
        // If the base returns null, the null is passed back unchanged.
        state?.setViewState(
            PaymentUserReactivationViewState.ClearDataError
        )
        return state
    }

}
