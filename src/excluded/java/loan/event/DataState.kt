package loan.event

/**
 * Each field is optional; a null field is skipped when the state is applied.
 */
data class DataState(
    @JvmField
    var responseStateMessage: ResponseStateMessage?,
    @JvmField var viewState: ViewState? , val stateEvent : StateEvent?) {
    
    companion object {
        /** A state that carries only the error [response] of [stateEvent]. */
        fun <T> error(response: Response2, stateEvent: StateEvent?): DataState =
            DataState(ResponseStateMessage(response), null, stateEvent)

        /** A state that carries only the message [response] of [stateEvent]. */
        fun <T> message(response: Response2, stateEvent: StateEvent?): DataState =
            DataState(ResponseStateMessage(response), null, stateEvent)
    }

}
