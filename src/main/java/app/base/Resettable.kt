package app.base

/**
 * Written from its caller (SwitchLambda kinds 25 and 26): a view model whose screen can put it back
 * to its first state once a flow is done.
 */
interface Resettable {
    fun reset()
}
