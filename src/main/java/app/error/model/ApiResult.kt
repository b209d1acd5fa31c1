package app.error.model

/**
 * The outcome of a remote call: [ApiSuccess] with the value, or one of the error cases. A
 * [SealedMarker], so the helpers that read SealedMarker results read these too.
 */
abstract class ApiResult : SealedMarker()
