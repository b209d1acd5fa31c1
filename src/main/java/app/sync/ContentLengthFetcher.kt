/*
 * Opens an HTTPS connection to a URL, reads the content length the server reports, and stores that
 * length in whole megabytes in a shared long reference.
 */
package app.sync

import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref

class ContentLengthFetcher(
    private val url: URL,
    private val lengthRef: Ref.LongRef
) {
    // Stores and returns the content length in whole megabytes
    suspend operator fun invoke(): Long {
        val connection = url.openConnection() as HttpsURLConnection
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.connect()
        // Integer division drops the remainder, so 5,000,000 bytes gives 4.
        lengthRef.element = (connection.contentLength / (1024L * 1024L))
        connection.disconnect()
        return lengthRef.element
    }
}
