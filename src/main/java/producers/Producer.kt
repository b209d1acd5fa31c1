package producers

/** Written from its caller (DelegatingCallback): asks the source for n more items. */
interface Producer {
    fun request(n: Long)
}
