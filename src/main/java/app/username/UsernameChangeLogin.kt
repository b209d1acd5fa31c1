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

/**
 * Written from its caller (UpdateUsernameCollector): what the username change's collector receives, the states
 * the view model's handleStateEvent reads.
 */
typealias UpdateUsernameUiState = DataState

/**
 * Written from its caller (UpdateUsernameCollector): maps one result of the change (LoginFlow: the loading marker,
 * then the server's answer) for the change-username route: a success is the server's message shown as a dialog of
 * the success type (the route then goes on); errors keep the base mapper's messages.
 */
internal suspend fun handleLogin(
    loginResult: SealedMarker,
    request: ConfirmUsernameChange,
    collector: FlowCollector<UpdateUsernameUiState?>,
) {
    collector.emit(UsernameChangeResultMapper(loginResult, request).map() as UpdateUsernameUiState?)
}

private class UsernameChangeResultMapper(
    marker: SealedMarker,
    private val event: ConfirmUsernameChange,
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
