package app.state2

/** The SIM charge confirm step goes back to choosing how to confirm (TorviToConfirmViewModel). */
object ReturnToSelection : CardTransferDependencies
