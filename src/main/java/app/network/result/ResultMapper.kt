package app.network.result

import app.telvivio.ErrorResult as Failure
import app.telvivio.ResultWrapper as ResultBase
import app.telvivio.ResultSuccess as Success
import app.error.model.ApiResult
import app.error.model.GenericError
import app.error.model.ApiSuccess as NoDataResult
import app.error.model.OptionAlpha
import app.error.model.OptionBeta
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResultKind
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Generic mapper responsible for converting:
 * - [ApiResult] → [DataState]
 * - [ResultBase] → [DataState]
 *
 * Provides centralized [StateEvent] / [StateMessage] post building and patterns for success & error flows.
 *
 * This abstraction enables consistent handling of:
 * - API Errors
 * - Network Errors
 * - Success with Empty or Valid Data
 * - Custom data mapping
 *
 * ---
 *
 * @param R The type of result input (either [ApiResult] or [ResultBase])
 * @param response Raw result data to be mapped
 * @param stateEvent Optional [StateEvent] for tracking and correlation
 */
abstract class ResultMapper<R>(
    protected val response: R,
    protected val stateEvent: StateEvent?,
) {

    /**
     * Protected, so these texts are visible to subclasses but not to other callers.
     */
    protected companion object {
        /** Message used when a successful [ResultBase] carries no data */
        const val SUCCESS = "رکوردی یافت نشد."

        /**
         * Shown for OptionBeta results through networkError.
         */
        const val NETWORK_ERROR =
            "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید"
    }

    /**
     * Entry point that dispatches mapping based on result type:
     * - [ApiResult] → [mapApiResult]
     * - [ResultBase] → [mapBaseResult]
     *
     * @return Mapped domain result
     */
    suspend fun result(): Any? {
        // The else branch is reached only when R is neither ApiResult nor ResultBase; the type
        // parameter does not restrict R, so a wrong type fails here at run time rather than at
        // compile time.
        return when (response) {
            is ApiResult -> mapApiResult(response)
            is ResultBase -> mapBaseResult(response)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // ─────────────────────────────────────────────────────────────
    // MAPPING APICALLS
    // ─────────────────────────────────────────────────────────────

    /**
     * Maps an [ApiResult] to domain result.
     *
     * Handles:
     * - [GenericError] → [mapError]
     * - [OptionAlpha] → [mapError]
     * - [NoDataResult] → [mapData] or an error when it has no data
     * - [OptionBeta] → [networkError]
     *
     * @param result API result wrapped type [ApiResult]
     * @return Mapped domain result
     */
    private suspend fun mapApiResult(result: ApiResult): Any? {
        // This when has no else branch, so adding a new ApiResult subtype without a branch here
        // stops it compiling.
        return when (result) {
            is GenericError ->
                mapError(result.errorResponseMessage)

            is OptionAlpha ->
                mapError(
                    ErrorResponseDomainEntity(
                        errorMessage = "خطای شبکه",
                        errorCode = 460,
                    )
                )

            is NoDataResult -> {
                // Read once into a local so the null check smart-casts and mapData gets the same
                // value that was checked.
                val data = result.data
                if (data != null) {
                    mapData(data)
                } else {
                    // A NoDataResult with null data is reported as an error with code -100, not
                    // passed to mapData as null.
                    mapError(
                        ErrorResponseDomainEntity(
                            errorMessage = "داده\u200cای وجود ندارد",
                            errorCode = -100,
                        ),
                    )
                }
            }

            is OptionBeta -> networkError()
            // ApiResult is an open class here, so Kotlin cannot see the list above as exhaustive.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps a [ResultBase] to domain result.
     *
     * Handles:
     * - [Failure] → [mapBaseError]
     * - [Success] → [mapBaseData] or [mapBaseError] when it has no data
     *
     * @param result Base result wrapped type [ResultBase]
     * @return Mapped domain result
     */
    private suspend fun mapBaseResult(result: ResultBase): Any? {
        return when (result) {
            is Failure -> mapBaseError(result.message)

            is Success -> {
                // Copied to a local so the null check can smart-cast it to the non-null type that
                // mapBaseData requires.
                val data = result.value
                if (data != null) {
                    mapBaseData(data)
                } else {
                    // A Success without data goes through the error path with the SUCCESS text, so
                    // the caller sees an error DataState carrying that message.
                    mapBaseError(SUCCESS)
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────
    // MAPPING ERRORS
    // ─────────────────────────────────────────────────────────────

    /**
     * Builds and returns an error domain object with the message from [errorResponse].
     *
     * @param errorResponse Nullable error domain entity
     * @return Mapped domain error
     */
    open suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): Any? {
        // Only the message text of errorResponse is kept; its errorCode is dropped, so the 460 and
        // -100 codes above never reach the DataState. A null errorResponse gives a null message.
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
     * Message type used by [mapError].
     */
    open suspend fun errorMessageType(): ResultKind = DefaultMessage

    /**
     * Builds and returns an error domain object with the given [message].
     *
     * @param message Error message
     * @return Mapped domain error
     */
    open suspend fun mapBaseError(message: String?): Any? {
        // Unlike mapError, the message type is fixed to DefaultMessage and does not follow
        // errorMessageType overrides.
        return DataState.error<Any?>(
            response = Response2(
                message = message,
                uiComponentType = DefaultMessage,
                messageType = ErrorTypes.INSTANCE,
            ),
            stateEvent = stateEvent,
        )
    }

    // ─────────────────────────────────────────────────────────────
    // NETWORK ERRORS
    // ─────────────────────────────────────────────────────────────

    open suspend fun networkError(): Any? {
        // Uses EmptyMessage as the message type, while the other error paths use DefaultMessage or
        // errorMessageType.
        return DataState.error<Any?>(
            response = Response2(
                message = NETWORK_ERROR,
                uiComponentType = EmptyMessage,
                messageType = ErrorTypes.INSTANCE,
            ),
            stateEvent = stateEvent,
        )
    }

    // ─────────────────────────────────────────────────────────────
    // CUSTOM RESULTS
    // ─────────────────────────────────────────────────────────────
    /**
     * Maps a valid [data] object of a [NoDataResult] to [DataState].
     *
     * @param data Extracted data of generic type
     * @return Mapped domain result
     */
    abstract suspend fun mapData(data: Any?) : Any?

    /**
     * Maps a valid [data] object of a [Success] to [DataState].
     *
     * @param data Extracted data of generic type
     * @return Mapped domain result
     */
    abstract fun mapBaseData(data: Any): DataState

}
