/*
 * Sends the forced password change request and turns the repository's Result into the matching
 * result type. A missing error entity is replaced by an empty ErrorResponseDomainEntity.
 * TransferResultHandler then maps that value together with the event, the provider and 5, and the
 * outcome is emitted once. Nothing is emitted until the repository call has returned.
 */
package forcechangepassword

import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.LoadingMarker
import app.pipeline.TransferZoneProvider
import app.zaltano.provisioning.TransferResultHandler
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.data.account.login.repository.abstraction.ForceChangePasswordRepository
import mobile.banking.data.common.api.Result
import mobile.core.model.common.ErrorResponseDomainEntity

class ForceChangePasswordResultFlow(
    private val provider: TransferZoneProvider,
    private val stateEvent: ForceChangePasswordStateEvent
) {

    suspend fun action(collector: FlowCollector<DataState>) {
        // The request headers are built per call, and the numeric argument is passed through to
        // the result handler unchanged.
        // The repository's Result is handed to the handler as the SealedMarker case of the same outcome.
        val result = when (val response = (provider.repository as ForceChangePasswordRepository).forceChangePassword(
                    headers = provider.getHeaders(),
                    request = stateEvent.forceChangePasswordRequest
                )) {
            is Result.Success -> ApiSuccess(response.data)
            is Result.GenericError -> GenericErrorResponse(response.error ?: ErrorResponseDomainEntity())
            is Result.AuthenticationError -> AuthenticationError(response.error ?: ErrorResponseDomainEntity())
            // The when has no else branch, so it compiles only while it covers every Result case,
            // and a new case needs a branch here. The object cases carry no payload and map
            // one-to-one onto marker objects.
            Result.NoInternetError -> ConnectionErrorResult
            Result.NetworkError -> GenericErrorResult
            Result.Loading -> LoadingMarker
        }
        // map() is cast to DataState before emitting, and emit is called once per action call.
        collector.emit(
            TransferResultHandler(
                result,
                stateEvent,
                provider,
                5
            ).map() as DataState
        )
    }
}
