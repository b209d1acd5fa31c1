package f1

import app.recordstore.RecordStore

/**
 * The timeout watchdog thread (RecordStore.enterTimeoutQueue starts it as a daemon): it waits for
 * the next expired node and fires it, and ends once the queue has stayed empty for the idle time.
 */
class a_2(name: String) : Thread(name) {

    override fun run() {
        while (true) {
            try {
                val expired: qi0.e?
                qi0.e.h.lock()
                try {
                    expired = RecordStore.awaitExpiredNode()
                    if (expired === qi0.e.l) {
                        qi0.e.l = null
                        return
                    }
                } finally {
                    qi0.e.h.unlock()
                }
                expired?.k()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
