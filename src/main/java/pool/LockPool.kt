package pool

import java.util.ArrayDeque

/** Released entries kept for reuse (io.sentry.k2_2's lock map offers at most 10 back). */
class LockPool(val kind: Byte, capacity: Int) {
    val items: ArrayDeque<Any?> = ArrayDeque(capacity)
}
