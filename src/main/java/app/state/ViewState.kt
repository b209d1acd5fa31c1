package app.state

/** The screens' view state type under the name the waiting effect imports (loan.event.ViewState). */
typealias ViewState = loan.event.ViewState
