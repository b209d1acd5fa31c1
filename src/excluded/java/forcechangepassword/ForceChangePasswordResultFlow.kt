package forcechangepassword

import app.pipeline.TransferZoneProvider
import app.zaltano.provisioning.TransferResultHandler
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.data.account.login.repository.abstraction.ForceChangePasswordRepository

/**
 * Sends the force-change-password request and emits exactly one DataState built from the server
 * result.
 */
class ForceChangePasswordResultFlow(
    private val provider: TransferZoneProvider,
    private val stateEvent: ForceChangePasswordStateEvent
) {

    suspend fun action(collector: FlowCollector<DataState>) {
        // The request headers are built per call, and the numeric argument is passed through to
        // the result handler unchanged.
        collector.emit(
            TransferResultHandler(
                (provider.repository as ForceChangePasswordRepository).forceChangePassword(
                    headers = provider.getHeaders(),
                    request = stateEvent.forceChangePasswordRequest
                ),
                stateEvent,
                provider,
                5
            ).getResult()
        )
    }
}
