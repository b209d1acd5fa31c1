package torvito

/**
 * The charge inquiry did not pass its checks.
 */
object TorviToFailure : TorviToState
