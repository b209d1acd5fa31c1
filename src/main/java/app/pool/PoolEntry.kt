package app.pool

/**
 * One key's node in ChequeRequestMarker's grouped linked map: the values stored under [key] and the
 * links to its neighbours. A new node links to itself until it is put into the list.
 */
class PoolEntry(val key: Any?) {
    var values: MutableList<Any?>? = null
    var prev: PoolEntry = this
    var next: PoolEntry = this
}
