package mobile.banking.domain.common.api

import mobile.banking.data.common.api.Result
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.StateEvent
import mobile.banking.domain.state.UIComponentType
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Turns the [Result] of a repository call into the [DataState] an interactor emits: a success with
 * data goes to [handleSuccess], which each interactor writes; server errors, a missing connection and
 * a success without data become error states with the server's (or a fixed) message.
 */
abstract class ResultResponseHandler<ViewState, Data>(
    private val response: Result<Data>,
    private val stateEvent: StateEvent?
) {

    companion object {
        private const val NETWORK_ERROR =
            "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید"
    }

    suspend fun getResult(): DataState<ViewState> = when (response) {
        is Result.Success -> {
            val data = response.data
            if (data != null) handleSuccess(data)
            else handleError(ErrorResponseDomainEntity(errorMessage = "داده\u200cای وجود ندارد"))
        }
        is Result.GenericError -> handleError(response.error)
        is Result.AuthenticationError -> handleError(response.error)
        is Result.NoInternetError -> handleError(ErrorResponseDomainEntity(errorMessage = "خطای شبکه", errorCode = 460))
        is Result.NetworkError -> handleNetworkError()
        is Result.Loading -> handleLoading(null)
    } ?: DataState(stateEvent = stateEvent)

    abstract suspend fun handleSuccess(apiResultObj: Data): DataState<ViewState>

    /** Only the error's message is shown, in a dialog. */
    open suspend fun handleError(errorResponseDomainEntity: ErrorResponseDomainEntity?): DataState<ViewState>? =
        DataState.error(
            response = Response(
                message = errorResponseDomainEntity?.errorMessage,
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
