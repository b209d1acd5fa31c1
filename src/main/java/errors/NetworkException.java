package errors;

/**
 * Thrown by the legacy socket transport (app.socket.SocketConnectionHolder.sendRequest) when a
 * request cannot be connected or written; the transaction screens catch it as a connection failure.
 */
public class NetworkException extends Exception {

    public NetworkException() {
        super();
    }
}
