package app.http2

/**
 * Written from its caller (app.ui.selection.ActionThunk's frame-reading case): the HTTP/2 error codes a connection is
 * closed with, each with its RFC 7540 section 7 code.
 */
enum class Http2ErrorCode(val httpCode: Int) {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    CANCEL(8),
}
