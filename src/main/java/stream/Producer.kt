package stream

/** Asked for l more items by its consumer. */
interface Producer {
    fun request(l: Long)
}
