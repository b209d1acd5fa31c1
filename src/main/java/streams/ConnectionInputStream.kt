package streams

import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/**
 * The body stream of an open connection (its error stream when the reply is an error, empty when
 * that has none); closing it disconnects the connection.
 */
class ConnectionInputStream(private val connection: HttpURLConnection) :
    FilterInputStream(bodyOf(connection)) {

    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun bodyOf(connection: HttpURLConnection): InputStream? = try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
        }
    }
}
