/*
 * Gson reply to adding reminder times, carrying a timestamp, the echoed clientRequestId and the
 * resulting time items; a key absent from the JSON leaves its field null.
 */
package app.cheque4

import cheque.reminder.PelmeLiaTimeResponseApiItem
import com.google.gson.annotations.SerializedName as JsonField

data class PelmeLiaAddTimeResponseApiEntity (
    @JsonField("timestamp") val timestamp        : Long?                    = null,
    @JsonField("clientRequestId") val clientRequestId: String?                    = null,
    @JsonField("times")           val times          : List<PelmeLiaTimeResponseApiItem>? = null,
) {
    override fun toString(): String = "PelmeLiaAddTimeResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, times=$times)"
}
