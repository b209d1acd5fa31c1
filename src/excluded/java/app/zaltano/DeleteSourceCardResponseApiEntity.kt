package app.zaltano

import d5.JsonField

/**
 * Delete response carries only timestamp and clientRequestId, with no per-card result.
 */
data class DeleteSourceCardResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
)
