package app.connection

import java.net.Socket

/**
 * A "socket://host:port" connection (EnumEntriesHelper.openConnection): the host and port parsed
 * from the URL and the socket connected to them, whose streams SocketConnectionHolder reads and
 * writes.
 */
class SocketConnection : StreamConnection {
    lateinit var host: String
    var port: Int = 0
    lateinit var socket: Socket
}
