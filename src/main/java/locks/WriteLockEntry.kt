package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * The write lock that io.sentry.k2_2's lock-map kind keeps per cache key: the lock itself and how
 * many threads hold or wait for it. The entry leaves the map (and goes back to the pool) when the
 * count falls to zero.
 */
class WriteLockEntry {
    val lock: Lock = ReentrantLock()

    var interestedThreads: Int = 0
}
