package mapping

import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.StateEvent

/**
 * Turns the outcome of an input check into the [DataState] a flow emits before it calls the server.
 * [result] is the check's [ZonePolicyResult], or the [ErrorResult]/[ResultSuccess] of a check run under
 * a time limit. A failed check (or a failed run) gives an error state carrying its message, shown in
 * a dialog; a passed check gives a state with no message, so the flow goes on.
 */
open class CoroutineDispatchers(
    val result: Any?,
    open val input: StateEvent?,
) {

    suspend fun map(): DataState = when (val outcome = result) {
        is ErrorResult -> error(outcome.message)
        is ResultSuccess -> transformResult(outcome.value as? ZonePolicyResult)
        else -> transformResult(outcome as? ZonePolicyResult)
    }

    /** The state for a finished check; a null result counts as passed. */
    open suspend fun transformResult(telviVioResult: ZonePolicyResult?): DataState =
        if (telviVioResult?.type == ZonePolicyResultType.Error) error(telviVioResult.message)
        else DataState(null, null, input)

    /**
     * A fetch's state for [query] (PelmeLiaFetchMapper keeps it and sets its own view state): the finished check's
     * state; the query is the fetch's own.
     */
    open suspend fun fetchCheques(query: String): DataState? = map()

    protected fun error(message: String?): DataState =
        DataState.error<Any?>(Response2(message, DefaultMessage, ErrorTypes.INSTANCE), input)
}
