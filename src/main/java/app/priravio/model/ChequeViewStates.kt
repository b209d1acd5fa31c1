package app.priravio.model

import loan.event.ViewState

/**
 * The view states the deposit list flows set with no answer of their own (app.cheque.flow's empty
 * inquiry and validation steps: a silent state that lets the flow go on): the default one leaves
 * the screen's view as it is, so it is none.
 */
object ChequeViewStates {
    @JvmField
    val defaultViewState: ViewState? = null
}
