package mobile.banking.rest

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import mobile.banking.rest.entity.ErrorResponseMessage

import okhttp3.Request
import okhttp3.ResponseBody

import okio.Buffer

object RestUtils {
    /**
     * Points a URL constant of the code at the server named by the setting `bank.server.url`: its
     * scheme, host and port are replaced and its path is kept. Unset, the URL is returned as written.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        val server = System.getProperty("bank.server.url") ?: return url
        val pathStart = url.indexOf('/', url.indexOf("://") + 3)
        return server.trimEnd('/') + (if (pathStart < 0) "" else url.substring(pathStart))
    }

    /**
     * Points the legacy message transport's socket URL ("socket://host:port") at the server's message socket named by
     * the setting `bank.server.socket` (host:port), which the server sets beside `bank.server.url`. Unset, the URL is
     * returned as written.
     */
    @JvmStatic
    fun socketUrl(url: String): String {
        val server = System.getProperty("bank.server.socket") ?: return url
        return "socket://" + server
    }

    private fun createGson(): Gson {
        return GsonBuilder()
            .create()
    }

    @Throws(Exception::class)
    fun parseErrorBody(responseBody: ResponseBody?): ErrorResponseMessage {
        return try {
            val gson = createGson()
            responseBody?.let {
                gson.fromJson<ErrorResponseMessage>(
                    responseBody.string(),
                    ErrorResponseMessage::class.java
                )!!
            } ?: ErrorResponseMessage()
        } catch (exception: Exception) {
            throw Exception(exception)
        }
    }

    @Throws(Exception::class)
    fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}
