package crypto.aes

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The call-adapter form of DecimalValueFormatter that ComponentHolder.adapt enqueues: the callback
 * that completes the adapter's future. The class of that name keeps its source-card repository
 * role; this form stands beside it with other parameters.
 */
fun DecimalValueFormatter(future: CompletableFuture<Any?>, kind: Int): Callback<Any?> =
    DecimalValueFormatterCallback(future, kind)

/**
 * Kind 2 (the body adapter, whose response type is the body's): a successful response completes
 * the future with its body, any other with an HttpException. Other kinds complete it with the
 * response itself. A failed call completes it exceptionally.
 */
class DecimalValueFormatterCallback(
    private val future: CompletableFuture<Any?>,
    private val kind: Int,
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (kind != 2) {
            future.complete(response)
        } else if (response.isSuccessful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
