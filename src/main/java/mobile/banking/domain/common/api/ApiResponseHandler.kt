package mobile.banking.domain.common.api

import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.StateEvent
import mobile.banking.domain.state.UIComponentType
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Turns the result of a safeApiCall into the [DataState] an interactor emits, as [ResultResponseHandler]
 * does for a repository's Result: a success with data goes to [handleSuccess]; server errors, a missing
 * connection and a success without data become error states.
 */
abstract class ApiResponseHandler<ViewState, Data>(
    private val response: SealedMarker,
    private val stateEvent: StateEvent?
) {

    companion object {
        private const val NETWORK_ERROR =
            "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید"
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(): DataState<ViewState> = when (response) {
        is ApiSuccess -> {
            val data = response.data
            if (data != null) handleSuccess(data as Data)
            else handleError(ErrorResponseDomainEntity(errorMessage = "داده\u200cای وجود ندارد"))
        }
        is GenericErrorResponse -> handleError(response.errorResponseEntity)
        is AuthenticationError -> handleError(response.errorResponseEntity)
        is ConnectionErrorResult -> handleError(ErrorResponseDomainEntity(errorMessage = "خطای شبکه", errorCode = 460))
        is GenericErrorResult -> handleNetworkError()
        is LoadingMarker -> handleLoading(null)
        // SealedMarker is a Java class, so the list above is not exhaustive to Kotlin.
        else -> throw NoWhenBranchMatchedException()
    } ?: DataState(stateEvent = stateEvent)

    abstract suspend fun handleSuccess(resultObj: Data): DataState<ViewState>

    /** Only the error's message is shown, in a dialog. */
    open suspend fun handleError(errorResponseDomainEntity: ErrorResponseDomainEntity): DataState<ViewState>? =
        DataState.error(
            response = Response(
                message = errorResponseDomainEntity.errorMessage,
                uiComponentType = UIComponentType.Dialog,
                messageType = MessageType.Error
            ),
            stateEvent = stateEvent
        )

    open suspend fun handleNetworkError(): DataState<ViewState>? =
        DataState.error(
            response = Response(
                message = NETWORK_ERROR,
                uiComponentType = UIComponentType.Toast,
                messageType = MessageType.Error
            ),
            stateEvent = stateEvent
        )

    /** A message that is no error and shows nothing; it is tied to no event. */
    open suspend fun handleLoading(loadingMessage: String?): DataState<ViewState>? =
        DataState.data(
            response = Response(
                message = loadingMessage,
                uiComponentType = UIComponentType.None,
                messageType = MessageType.None
            ),
            stateEvent = null
        )
}
