package app.select

/**
 * A select waiting on a lock (sync.MutexSelectLockFunction): it is completed with the lock's
 * result once the lock is taken (or with the locked-by-owner marker).
 */
interface SelectClause {
    fun completeSelect(result: Any?)
}
