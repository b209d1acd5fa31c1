package reactive

/**
 * A task that delivers one value or one failure to each subscriber. This one hands the
 * subscription on to its source; SingleStage and the call adapter's tasks do the work.
 */
open class SingleTask<T>(private val source: SingleTask<T>?) {

    open fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        source!!.subscribe(onSuccess, onError)
    }
}
