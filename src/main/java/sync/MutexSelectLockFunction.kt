package sync

import app.select.SelectClause

object MutexSelectLockFunction : Function3<SelectMutex, SelectClause, Any?, Any> {
    override fun invoke(
        p1: SelectMutex,
        p2: SelectClause,
        p3: Any?
    ): Any {
        // The given owner already holds the lock
        if (p3 != null && p1.holdsLock(p3)) {
            // If this owner already holds the lock, the select completes with the lockedByOwner
            // marker instead of taking a permit.
            p2.completeSelect(LockedByOwnerMarker.lockedByOwner)
            return Unit
        }
        val selectWithOwner = OwnedSelectClause(p1, p2, p3)
        while (true) {
            // Take a permit, retrying while the count is above the limit
            val available = (MutexPermits.availablePermits.getAndDecrement(p1))
            if (available > p1.permitLimit) continue
            if (available > 0) {
                selectWithOwner.completeSelect(Unit)
                return Unit
            }
            // With no permit free the clause is queued; a failed enqueue runs the loop again.
            if (p1.enqueue(selectWithOwner)) return Unit
        }

    }

}
