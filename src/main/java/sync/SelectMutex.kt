package sync

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The mutex the select functions lock (sync.MutexSelectLockFunction / MutexProcessResultFunction):
 * one permit ([permitLimit]), taken through MutexPermits.availablePermits; the owner that holds
 * it, and the selects queued while no permit is free.
 */
class SelectMutex {
    @Volatile
    @JvmField
    var availablePermits: Int = 1

    val permitLimit: Int = 1

    @Volatile
    var owner: Any? = null

    private val waiters = ConcurrentLinkedQueue<OwnedSelectClause>()

    fun holdsLock(owner: Any): Boolean = this.owner === owner

    /** Queues [clause] until a permit is free. */
    fun enqueue(clause: OwnedSelectClause): Boolean = waiters.add(clause)
}

/** The mutex's permit counter (MutexSelectLockFunction takes a permit by decrementing it). */
object MutexPermits {
    val availablePermits: java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SelectMutex> =
        java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SelectMutex::class.java, "availablePermits")
}

/** The marker a select completes with when its owner already holds the lock (MutexProcessResultFunction fails on it). */
object LockedByOwnerMarker {
    val lockedByOwner: Any = Any()
}

/** A select together with the owner it takes the lock for: completing it records the owner, then completes the select. */
class OwnedSelectClause(
    private val mutex: SelectMutex,
    private val select: app.select.SelectClause,
    private val owner: Any?,
) {
    fun completeSelect(result: Any?) {
        mutex.owner = owner
        select.completeSelect(result)
    }
}

/** A segment of a semaphore's waiter queue (SemaphoreSegmentCreator / Factory): its id, the previous segment and its pointer count. */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, var pointers: Int)
