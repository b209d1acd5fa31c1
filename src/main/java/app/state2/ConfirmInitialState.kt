package app.state2

/** The SIM charge confirm step's state before any request (TorviToConfirmViewModel). */
object ConfirmInitialState : CardTransferDependencies
