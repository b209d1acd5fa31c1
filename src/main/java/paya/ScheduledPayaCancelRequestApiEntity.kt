/*
 * Gson request body holding one optional continualId, null by default.
 */
package paya

import com.google.gson.annotations.SerializedName as JsonField

data class ScheduledPayaCancelRequestApiEntity(
    @JsonField("continualId") private val continualId: String? = null
)
