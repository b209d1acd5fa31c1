package app.listeners

/**
 * Holds a running subscription; UiTaskRunnable case 12 marks it inactive and stops it.
 */
class ListenerHolder(val state: Subscription) {

    /** A subscription that is active until stopped; stop runs the given action. */
    class Subscription(private val onStop: () -> Unit) {
        var active = true

        fun stop() {
            onStop()
        }
    }
}
