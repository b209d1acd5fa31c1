package reactive

import java.util.concurrent.Executor

/**
 * A stream of values that ends with an error or not at all: subscribe gets each value in onNext.
 * subscribeOn runs the subscription on a scheduler, observeOn delivers on one.
 */
open class EventStream<T>(private val source: ((T) -> Unit, (Throwable) -> Unit) -> Unit) {

    open fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        try {
            source(onNext, onError)
        } catch (e: Throwable) {
            onError(e)
        }
    }

    fun subscribeOn(scheduler: Executor): EventStream<T> =
        EventStream { onNext, onError -> scheduler.execute { subscribe(onNext, onError) } }

    fun observeOn(scheduler: Executor?): EventStream<T> {
        val target = scheduler ?: throw NullPointerException("scheduler is null")
        return EventStream { onNext, onError ->
            subscribe(
                { value -> target.execute { onNext(value) } },
                { error -> target.execute { onError(error) } },
            )
        }
    }
}
