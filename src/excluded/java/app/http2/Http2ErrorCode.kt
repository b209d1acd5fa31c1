package app.http2

/**
 * The HTTP/2 error codes ActionThunk's frame-reading arm closes a connection and its streams with
 * (NO_ERROR on a clean end, PROTOCOL_ERROR on a read failure, INTERNAL_ERROR otherwise, CANCEL
 * for streams still open).
 */
enum class Http2ErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
