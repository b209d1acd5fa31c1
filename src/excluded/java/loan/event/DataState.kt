package loan.event

/**
 * Each field is optional; a null field is skipped when the state is applied.
 */
data class DataState(
    var responseStateMessage: ResponseStateMessage?,
    var viewState: ViewState? , val stateEvent : StateEvent?) {
    
    companion object
    
}
