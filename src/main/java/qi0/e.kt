package qi0

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A timeout that a watchdog thread fires: the node of the watchdog's queue under the name R8 gave
 * it (RecordStore.enterTimeoutQueue and awaitExpiredNode keep the queue, ei0.i cancels its call in
 * k). f is the next node, g the absolute time (System.nanoTime) at which it times out, e its state
 * (2 once timed out). The deadline is okio's Timeout's.
 */
open class e : okio.Timeout() {

    @JvmField
    var f: e? = null

    @JvmField
    var g: Long = 0L

    @JvmField
    var e: Int = 0

    /** The deadline, as System.nanoTime. */
    fun c(): Long = deadlineNanoTime()

    /** Called on the watchdog thread when this node has timed out. */
    open fun k() {
    }

    companion object {
        /** The lock the queue is read and changed under; i is its condition. */
        @JvmField
        val h: ReentrantLock = ReentrantLock()

        @JvmField
        val i: Condition = h.newCondition()

        /** How long (ms) the watchdog waits on an empty queue before it ends (okio's default, 60 s). */
        @JvmField
        val j: Long = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val k: Long = TimeUnit.MILLISECONDS.toNanos(j)

        /** The queue's head: a sentinel node, or null while no watchdog runs. */
        @JvmField
        var l: e? = null
    }
}
