/*
 * Throws IllegalStateException naming owner p2 when p3 is the locked-by-owner marker; otherwise it
 * returns the mutex.
 */
package sync

object MutexProcessResultFunction : Function3<SelectMutex, Any?, Any?, Any> {
    override fun invoke(p1: SelectMutex, p2: Any?, p3: Any?): Any {
        if (p3 == LockedByOwnerMarker.lockedByOwner) error(
            "This mutex is already locked by the specified owner: $p2"
        )
        return p1
    }

}
