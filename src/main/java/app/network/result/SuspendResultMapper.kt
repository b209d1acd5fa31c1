package app.network.result

import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.NoneState
import loan.event.ErrorTypes
import loan.event.CardListCategory
import loan.event.Response2
import loan.event.ResultKind
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity
import app.error.model.AuthenticationError
import app.error.model.ApiSuccess
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

/**
 * Mapper to handle conversion of [SealedMarker] to [DataState].
 *
 * @property result The network operation or sealed result.
 * @property stateEvent Optional [StateEvent] to track event type, correlation ID, etc.
 *
 */
abstract class SuspendResultMapper<E>(
    private val result: SealedMarker,
    private val stateEvent: StateEvent?
) {

    companion object {
        private const val NETWORK_ERROR = "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید"
    }

    /**
     * Map [result] into [DataState].
     *
     * @return [DataState] containing domain data or an error.
     */
    suspend fun map(): Any? {
        // Every SealedMarker subtype needs a branch here, because the when has no else branch.
        return when (result) {
            is GenericErrorResponse -> mapError(result.errorResponseEntity)

            is ConnectionErrorResult -> mapError(
                ErrorResponseDomainEntity(
                    errorMessage = "خطای شبکه",
                    errorCode = 460,
                ),
            )

            is AuthenticationError -> mapError(errorResponse = result.errorResponseEntity)

            is ApiSuccess -> {
                // A local copy lets the null check smart-cast the value before it is passed to
                // mapData.
                val data = result.data
                if (data != null) {
                    mapData(data)
                } else {
                    // Unlike ResultMapper, no errorCode is given here, so the entity keeps its
                    // default code.
                    mapError(
                        errorResponse = ErrorResponseDomainEntity(errorMessage = "داده\u200cای وجود ندارد"),
                    )
                }
            }

            is GenericErrorResult -> {
                // Return an error DataState if the result is a failure
                networkError()
            }

            is LoadingMarker -> mapEmpty()
            // SealedMarker is a Java class, so Kotlin cannot see the list above as exhaustive.
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Convert from domain data object into [DataState] if the data is available.
     *
     * @param data domain data (nullable).
     * @return [DataState] with success or error.
     */
    abstract suspend fun mapData(data: Any?): DataState?

    /**
     * Build an error [DataState] with optional [errorResponse].
     */
    open suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? {
        // Subclasses that override mapError without calling super skip handleError entirely.
        return handleError(errorResponse)
    }

    /**
     * The value an empty result stands for; none unless a mapper gives one.
     */
    open fun emptyValue(): Any? = null

    /**
     * The same value under the name the add-source-card mapper overrides.
     */
    open fun fallbackValue(): Any? = emptyValue()

    /**
     * Message type used by [mapError].
     */
    open fun errorMessageType(): ResultKind = DefaultMessage

    /**
     * Used for GenericErrorResult, which shows the fixed connection text whatever the result
     * contains.
     */
    open suspend fun networkError(): DataState? {
        return DataState.error<Any?>(
            response = Response2(
                message = NETWORK_ERROR,
                uiComponentType = EmptyMessage,
                messageType = ErrorTypes.INSTANCE
            ),
            stateEvent = stateEvent
        )
    }

    /**
     * Build an error [DataState] with optional [errorResponse].
     */
    protected suspend fun handleError(errorResponse: ErrorResponseDomainEntity?): DataState? {
        // Only errorMessage is carried into the response; a null errorResponse yields a null
        // message.
        return DataState.error<Any?>(
            response = Response2(
                message = errorResponse?.errorMessage,
                uiComponentType = errorMessageType(),
                messageType = ErrorTypes.INSTANCE
            ),
            stateEvent = stateEvent
        )
    }

    /**
     * Build an empty data [DataState] when no domain data is found.
     */
    open suspend fun mapEmpty(): DataState? {
        // LoadingMarker goes through here, so it becomes a message DataState with no text rather
        // than an error.
        return handleMessage(null)
    }

    /**
     * Build a message [DataState] with optional [message].
     */
    open suspend fun handleMessage(message: String?): DataState? {
        // stateEvent is passed as null here, unlike every error path, so the message is not tied
        // to the mapper's event.
        return DataState.message<Any?>(
            response = Response2(
                message = message,
                messageType = NoneState.INSTANCE,
                uiComponentType = CardListCategory.INSTANCE,
            ),
            stateEvent = null,
        )
    }
}
