package reactive

/** Receives a stream's items, then either its completion or its failure. */
interface EventObserver {
    fun onNext(o: Any?)

    fun onCompleted()

    fun onError(e: Throwable?)
}
