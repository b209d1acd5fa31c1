package httpapi

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import reactive.EventStream
import reactive.SingleTask
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets a service method return SingleTask<ApiResponse<T>> or EventStream<ApiResponse<T>>: the call
 * runs (synchronously, on the thread that subscribes) once per subscription and its response is
 * delivered as an ApiResponse; a failed call is delivered as the failure. kind is kept as given.
 */
class RxCallAdapterFactory(val kind: Int) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != SingleTask::class.java && rawType != EventStream::class.java) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        val bodyType = if (getRawType(responseType) == ApiResponse::class.java) {
            getParameterUpperBound(0, responseType as ParameterizedType)
        } else {
            responseType
        }
        return ResponseAdapter<Any?>(bodyType, rawType == SingleTask::class.java)
    }

    private class ResponseAdapter<T>(private val bodyType: Type, private val single: Boolean) :
        CallAdapter<T, Any> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Any {
            val run: ((ApiResponse<T>) -> Unit, (Throwable) -> Unit) -> Unit = { onValue, onError ->
                val response = try {
                    ApiResponse(call.clone().execute())
                } catch (e: Throwable) {
                    onError(e)
                    null
                }
                if (response != null) {
                    onValue(response)
                }
            }
            return if (single) {
                object : SingleTask<ApiResponse<T>>(null) {
                    override fun subscribe(onSuccess: (ApiResponse<T>) -> Unit, onError: (Throwable) -> Unit) {
                        run(onSuccess, onError)
                    }
                }
            } else {
                EventStream(run)
            }
        }
    }
}
