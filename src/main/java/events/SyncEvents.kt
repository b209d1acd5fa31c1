package events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide change events: MultiRoleAdapter.syncCards and syncDeposits notify the listeners of the
 * stored destination cards and deposits once a migration has written them.
 */
class SyncEvents private constructor() {

    val cardsChanged = Listeners()

    val depositsChanged = Listeners()

    /** The listeners of one event; notifyListeners runs each. */
    class Listeners {
        private val listeners = CopyOnWriteArrayList<Runnable>()

        fun addListener(listener: Runnable) {
            listeners.add(listener)
        }

        fun notifyListeners() {
            for (listener in listeners) {
                listener.run()
            }
        }
    }

    companion object {
        private val instance = SyncEvents()

        @JvmStatic
        fun getInstance(): SyncEvents = instance
    }
}
