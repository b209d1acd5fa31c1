package reactive

import java.util.concurrent.Executor

/**
 * A stage of a single task on a scheduler: mode 0 subscribes to the upstream on the scheduler (the
 * work runs there), mode 1 delivers the upstream's value or failure on it.
 */
class SingleStage<T>(
    private val upstream: SingleTask<T>,
    private val scheduler: Executor,
    private val mode: Int,
) : SingleTask<T>(null) {

    override fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        when (mode) {
            0 -> scheduler.execute { upstream.subscribe(onSuccess, onError) }
            else -> upstream.subscribe(
                { value -> scheduler.execute { onSuccess(value) } },
                { error -> scheduler.execute { onError(error) } },
            )
        }
    }
}
