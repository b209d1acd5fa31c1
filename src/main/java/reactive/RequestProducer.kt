package reactive

/** Produces items on request: request(n) asks for up to n more (AlertCacheStore's capped producer). */
fun interface RequestProducer {
    fun request(n: Long)
}
