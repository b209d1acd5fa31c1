/*
 * Sets up an HTTP client with JSON conversion for one base URL, creates API interfaces from it,
 * and runs requests whose outcomes are reported to a listener. The constructor fills a Retrofit
 * builder with an OkHttp client that has 20-second timeouts and a logging interceptor set to NONE,
 * a Gson converter, and an Rx call adapter. getService builds Retrofit from that builder on
 * demand. singleRequest handles a single-result task by wrapping it in an I/O stage and then a
 * main-thread stage. observerRequest handles a stream through its own subscribeOn and observeOn
 * operators. Both send each response through a handler that splits success from server error
 * before reaching ApiListener.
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
import reactive.EventStream
import reactive.SingleStage
import reactive.SingleTask
import dispatchers.SchedulerHolder
import java.util.Objects
import java.util.concurrent.TimeUnit

class RetrofitHelperSsoHost(baseUrl: String) {

    // Holds the builder; getService builds a new instance from it on every call.
    private val retrofit: Retrofit.Builder

    init {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        val loggingInterceptor = NetworkLoggingInterceptor()
        // NONE keeps the interceptor in the chain while turning its output down, in contrast to
        // the BODY level used by RetrofitHelperMap.
        loggingInterceptor.level = LogLevel.NONE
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
        // The same adapter setup as RetrofitHelperMap, so services from both helpers feed the same
        // request methods.
        builder.addCallAdapterFactory(
            RxCallAdapterFactory(1)
        )
        retrofit = builder
    }

    companion object {

        /**
         * The I/O stage wraps the task before the main-thread stage, and that order decides where
         * work runs and where the listener hears back. Transport failures reach onError, while
         * every completed response, whatever its status, goes to handleSingleResponse.
         */
        @JvmStatic
        fun <T> singleRequest(
            inner: SingleTask<ApiResponse<T>>,
            listener: ApiListener<T>
        ) {

            val ioScheduler = SchedulerHolder.getInstance().ioScheduler
            val subscribedOn = SingleStage(inner, ioScheduler, 0)
            PluginRegistry.instance.current()
            // A missing main-thread scheduler throws NullPointerException here, before any
            // subscription is made.
            val mainThread = MainThreadSchedulers.mainThread()
                ?: throw NullPointerException("scheduler is null")
            val observedOn = SingleStage(subscribedOn, mainThread, 1)
            SingleTask(observedOn)
                .subscribe(
                    { result ->
                        handleSingleResponse<T>(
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
         * Unlike singleRequest, this relies on the stream's own operators rather than building
         * stages by hand. Each emitted response goes through handleObserverResponse, so one stream
         * can reach the listener once per item. An error on the stream goes to onError.
         */
        @JvmStatic
        fun <T> observerRequest(
            inner: EventStream<ApiResponse<T>>,
            listener: ApiListener<T>
        ) {

            inner
                .subscribeOn(
                    SchedulerHolder.getInstance().ioScheduler
                )
                .observeOn(
                    MainThreadSchedulers.mainThread()
                )
                .subscribe(
                    { result ->
                        handleObserverResponse<T>(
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
         * Success delivers the parsed body to onSuccess, and failure delivers the error body text
         * to onServerError. If the error body is null, the listener gets no call.
         */
        private fun <T> handleSingleResponse(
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

        /**
         * This uses the same branching as handleSingleResponse, applied to each item of a stream
         * instead of a single result.
         */
        private fun <T> handleObserverResponse(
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
     * onError receives thrown failures, onSuccess receives successful bodies, and onServerError
     * receives the error text of unsuccessful responses.
     */
    interface ApiListener<T> {
        fun onError(throwable: Throwable)
        fun onSuccess(data: T)
        fun onServerError(msg: String)
    }


    /**
     * Every service created here shares the single OkHttpClient configured in init.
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
