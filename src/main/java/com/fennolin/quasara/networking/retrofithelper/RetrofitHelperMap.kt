/*
 * Sets up an HTTP client with JSON conversion for one base URL and creates API interfaces from it.
 * A static helper runs a prepared single-result request and passes the outcome to a listener. The
 * constructor gives a Retrofit builder four things: an OkHttp client with 20-second timeouts and a
 * network logging interceptor, a Gson converter, and an Rx call adapter. getService builds
 * Retrofit from that builder and creates the requested interface. request wraps the task in an I/O
 * scheduling stage and then a main-thread stage, then routes each result through handleResponse to
 * the ApiListener callbacks.
 */
package com.fennolin.quasara.networking.retrofithelper

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import httpapi.ApiResponse
import retrofit2.Retrofit
import httpapi.RxCallAdapterFactory
import logging.LogLevel
import logging.NetworkLoggingInterceptor
import mainthread.MainThreadSchedulers
import okhttp3.OkHttpClient
import plugins.PluginRegistry
import reactive.SingleStage
import reactive.SingleTask
import dispatchers.SchedulerHolder
import java.util.Objects
import java.util.concurrent.TimeUnit

class RetrofitHelperMap(baseUrl: String) {

    // Holds the builder; getService builds a new instance from it on every call.
    private val retrofit: Retrofit.Builder

    init {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        val loggingInterceptor = NetworkLoggingInterceptor()
        // Logs at BODY level, unlike RetrofitHelperSsoHost, which installs the same interceptor at
        // NONE.
        loggingInterceptor.level = LogLevel.BODY
        // Each timeout applies to its own phase (connect, write, read), so a slow phase fails
        // after 20 seconds on its own.
        val client = OkHttpClient()
            .newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor(loggingInterceptor)
            .build()
        Objects.requireNonNull(client, "client == null")
        builder.client(client)
        builder.addConverterFactory(
            GsonConverterFactory.create(Gson())
        )
        builder.addCallAdapterFactory(
            RxCallAdapterFactory(1)
        )
        retrofit = builder
    }

    companion object {

        /**
         * The stage order matters: the inner task is wrapped with the I/O scheduler first and the
         * main-thread scheduler second. A thrown failure goes to onError, while a completed
         * response of any status goes to handleResponse.
         */
        @JvmStatic
        fun <T> request(
            inner: SingleTask<ApiResponse<T>>,
            listener: ApiListener<T>
        ) {

            val ioScheduler = SchedulerHolder.getInstance().ioScheduler
            val subscribedOn = SingleStage(inner, ioScheduler, 0)
            PluginRegistry.instance.current()
            // If no main-thread scheduler is available, this throws before anything is subscribed,
            // so the listener is not called.
            val mainThread = MainThreadSchedulers.mainThread()
                ?: throw NullPointerException("scheduler is null")
            val observedOn = SingleStage(subscribedOn, mainThread, 1)
            SingleTask(observedOn)
                .subscribe(
                    { result ->
                        handleResponse<T>(
                            listener,
                            result
                        )
                    },
                    { error ->
                        listener.onError(
                            error
                        )
                    }
                )

        }

        /**
         * A successful response passes the parsed body to onSuccess, and an unsuccessful one
         * passes its error body text to onServerError. When the error body is null, no callback
         * runs for that response.
         */
        private fun <T> handleResponse(
            listener: ApiListener<T>,
            result: ApiResponse<T>
        ) {
            if (result.response.isSuccessful) {
                listener.onSuccess(
                    result.body
                )
            } else {
                result.errorBody?.let {
                    listener.onServerError(
                        it.string()
                    )
                }

            }
        }
    }


    /**
     * There is one callback per outcome: a thrown failure, a successful body, or the error text of
     * an unsuccessful response.
     */
    interface ApiListener<T> {
        fun onError(throwable: Throwable)
        fun onSuccess(data: T)
        fun onServerError(msg: String)
    }


    /**
     * Services from separate calls share the one OkHttpClient set in init, along with its timeouts
     * and interceptor.
     */
    fun <T> getService(
        classType: Class<T>
    ): T {
        val service = retrofit.build(
        )
        return service.create(
            classType
        )
    }

}
