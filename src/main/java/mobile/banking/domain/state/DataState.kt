package mobile.banking.domain.state

/**
 * One result of an interactor: an optional message, the new view state and the event that caused it.
 */
data class DataState<T>(
    var responseStateMessage: ResponseStateMessage? = null,
    var data: T? = null,
    val stateEvent: StateEvent? = null
) {
    /** The view state this state carries ([data]), under the name the result handlers change it by. */
    @set:JvmName("changeViewState")
    var viewState: T?
        get() = data
        set(value) {
            data = value
        }

    fun setViewState(viewState: T?) {
        data = viewState
    }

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
