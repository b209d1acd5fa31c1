package app.username

import account.credential.Confirm as ConfirmUsernameChange
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent

/**
 * Written from its caller (UpdateUsernameCollector): what the username change's collector receives, the states
 * the view model's handleStateEvent reads.
 */
typealias UpdateUsernameUiState = DataState

/**
 * Written from its caller (UpdateUsernameCollector): maps one result of the change (LoginFlow: the loading marker,
 * then the server's answer) for the change-username route: a success is the server's message shown as a dialog of
 * the success type (the route then goes on); errors keep the base mapper's messages. The password change's results
 * (repository.ChangePasswordRepository) go through the same mapper.
 */
internal suspend fun handleLogin(
    loginResult: SealedMarker,
    request: ConfirmUsernameChange,
    collector: FlowCollector<UpdateUsernameUiState?>,
) {
    collector.emit(UsernameChangeResultMapper(loginResult, request).map() as UpdateUsernameUiState?)
}

internal class UsernameChangeResultMapper(
    marker: SealedMarker,
    private val event: StateEvent,
) : SuspendResultMapper<DataState>(marker, event) {

    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            ResponseStateMessage(
                Response2(
                    message = data as CharSequence?,
                    uiComponentType = DefaultMessage,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            null,
            event,
        )
}
