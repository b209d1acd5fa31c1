package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs the HTTP traffic it sees (added as a network interceptor): at BODY level the request line,
 * its body, the response status and its body.
 */
class NetworkLoggingInterceptor : Interceptor {

    var level: LogLevel = LogLevel.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == LogLevel.NONE) {
            return chain.proceed(request)
        }
        Log.d(TAG, "--> ${request.method} ${request.url}")
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            Log.d(TAG, buffer.readUtf8())
        }
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${response.request.url}")
        Log.d(TAG, response.peekBody(Long.MAX_VALUE).string())
        return response
    }

    private companion object {
        const val TAG = "NetworkLogging"
    }
}
