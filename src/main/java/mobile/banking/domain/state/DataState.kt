package mobile.banking.domain.state

/**
 * One result of an interactor: an optional message, the new view state and the event that caused it.
 */
data class DataState<T>(
    val responseStateMessage: ResponseStateMessage? = null,
    val data: T? = null,
    val stateEvent: StateEvent? = null
) {
    companion object {

        fun <T> error(
            response: Response,
            data: T? = null,
            stateEvent: StateEvent?
        ): DataState<T> = DataState(ResponseStateMessage(response), data, stateEvent)

        fun <T> data(
            response: Response?,
            data: T? = null,
            stateEvent: StateEvent?
        ): DataState<T> = DataState(response?.let { ResponseStateMessage(it) }, data, stateEvent)
    }
}
