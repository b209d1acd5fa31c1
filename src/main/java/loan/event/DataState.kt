package loan.event

/**
 * Each field is optional; a null field is skipped when the state is applied.
 */
data class DataState(
    @JvmField
    var responseStateMessage: ResponseStateMessage?,
    @JvmField var viewState: ViewState? , val stateEvent : StateEvent?) {
    
    companion object {
        /**
         * The copy the error handlers build: bit 0 of [defaults] keeps this state's message, bit 1 its view state
         * (the state event is always kept), as the data-class copy's default arguments do.
         */
        @JvmStatic
        fun copy(state: DataState, responseStateMessage: ResponseStateMessage?, viewState: ViewState?, defaults: Int): DataState =
            DataState(
                if (defaults and 1 != 0) state.responseStateMessage else responseStateMessage,
                if (defaults and 2 != 0) state.viewState else viewState,
                state.stateEvent
            )

        /** A state that carries only the error [response] of [stateEvent]. */
        fun <T> error(response: Response2, stateEvent: StateEvent?): DataState =
            DataState(ResponseStateMessage(response), null, stateEvent)

        /** A state that carries only the message [response] of [stateEvent]. */
        fun <T> message(response: Response2, stateEvent: StateEvent?): DataState =
            DataState(ResponseStateMessage(response), null, stateEvent)
    }

}
