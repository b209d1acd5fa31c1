package websocket

/** The host and port a socket client connects to (AlertCacheStore.createSocket). */
data class HostAddress(val host: String, val port: Int)
