package reactive

/** The rx copy's operator (written from ConcurrentMapOperator): given the child subscriber, gives the upstream one. */
fun interface Operator {
    fun call(subscriber: Any?): Any?
}
