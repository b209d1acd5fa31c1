package websocket

import connector.RawSocketConnector

/**
 * A websocket client as AlertCacheStore.createSocket builds it: the factory that made it, whether
 * the connection is secure, the URI's user info, the Host header, the request path and the
 * connector that opens its socket.
 */
class SocketClient(
    val factory: Any?,
    val secure: Boolean,
    val userInfo: String?,
    val host: String,
    val path: String?,
    val connector: RawSocketConnector,
)
