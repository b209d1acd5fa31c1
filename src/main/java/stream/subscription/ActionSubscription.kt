package stream.subscription

import functions.Action

/**
 * An action handed to a scheduler's worker (common.dispatch.GenericHandler's operator role): run, it
 * calls the action; it keeps the worker it was added to.
 */
class ActionSubscription(val action: Action, val worker: fn0.j) : Runnable {
    override fun run() {
        action.call()
    }
}
