package reactive

/**
 * The rx copy's stream (written from its user, CompletingObserverEnum): it holds the start that hands each
 * subscriber on; create makes one from that start.
 */
class Observable<T>(@JvmField val onSubscribe: OnSubscribe) {
    companion object {
        @JvmStatic
        fun <T> create(onSubscribe: OnSubscribe): Observable<T> = Observable(onSubscribe)
    }
}
