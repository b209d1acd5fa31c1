package torvito

/**
 * The charge inquiry before any request is made (ChargeInitialFlow's first state).
 */
object TorviToInitial : TorviToState
