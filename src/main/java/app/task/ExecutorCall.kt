package app.task

import java.io.IOException
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The call ChequeRequestMarker's call adapter returns when it has a callback executor: it runs
 * the delegate call and hands each callback on through the executor; a call cancelled meanwhile
 * reports a failure instead of its response.
 */
class ExecutorCall(
    private val callbackExecutor: Executor,
    private val delegate: Call<Any?>,
) : Call<Any?> {

    override fun enqueue(callback: Callback<Any?>) {
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                callbackExecutor.execute {
                    if (delegate.isCanceled) {
                        callback.onFailure(this@ExecutorCall, IOException("Canceled"))
                    } else {
                        callback.onResponse(this@ExecutorCall, response)
                    }
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                callbackExecutor.execute { callback.onFailure(this@ExecutorCall, t) }
            }
        })
    }

    override fun execute(): Response<Any?> = delegate.execute()

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun clone(): Call<Any?> = ExecutorCall(callbackExecutor, delegate.clone())

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
