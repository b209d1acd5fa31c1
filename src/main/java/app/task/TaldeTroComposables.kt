package app.task

import java.util.concurrent.CompletableFuture
import retrofit2.Call

/**
 * The future ComponentHolder's call adapter returns for a Retrofit call: it completes with the
 * call's result, and cancelling it (with interruption allowed) cancels the call too.
 */
class TaldeTroComposables(private val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
