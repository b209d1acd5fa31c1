package subscriptions

import functions.Action
import java.util.concurrent.atomic.AtomicReference
import reactive.Subscription

/**
 * The rx copy's subscription that runs an action when left (written from ConcurrentMapOperator, which adds one to
 * its child subscriber): the action runs once, on the first unsubscribe.
 */
class ActionSubscription(action: Action) : Subscription {
    private val action = AtomicReference<Action?>(action)

    override fun isUnsubscribed(): Boolean = action.get() == null

    override fun unsubscribe() {
        action.getAndSet(null)?.call()
    }
}
