package app.pool

/**
 * A key of the grouped linked map; a key that is already mapped is handed back to its pool with
 * offer when a new lookup brings an equal one.
 */
interface PoolKey {
    fun offer()
}
