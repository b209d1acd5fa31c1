package connector

import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import websocket.HostAddress
import websocket.StackMode

/**
 * Opens the socket of a websocket client (AlertCacheStore.createSocket): a plain or TLS socket from
 * the factory to the address (protocols and the proxy are kept as given); with verifyHostname a
 * TLS session must match the host.
 */
class RawSocketConnector(
    val socketFactory: SocketFactory,
    val address: HostAddress,
    val protocols: Array<String>?,
    val proxyAddress: HostAddress?,
    val proxySocketFactory: SocketFactory?,
) {
    var dualStackMode: StackMode? = null

    /** Time (ms) before a second address is tried. */
    var fallbackDelay: Int = 0

    var verifyHostname: Boolean = false

    fun connect(timeoutMillis: Int): Socket {
        val socket = socketFactory.createSocket()
        try {
            socket.connect(InetSocketAddress(address.host, address.port), timeoutMillis)
            if (socket is SSLSocket) {
                socket.startHandshake()
                if (verifyHostname && !HttpsURLConnection.getDefaultHostnameVerifier().verify(address.host, socket.session)) {
                    socket.close()
                    throw java.io.IOException("The certificate does not match the host ${address.host}")
                }
            }
        } catch (e: Throwable) {
            socket.close()
            throw e
        }
        return socket
    }
}
