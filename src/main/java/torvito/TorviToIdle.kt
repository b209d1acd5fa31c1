package torvito

/**
 * No inquiry result is pending: the first state, and the state after a success was handed on.
 */
object TorviToIdle : TorviToState
