/*
 * Gson request body naming the scheduled deposit to cancel by continualId.
 */
package deposit.schedule

import com.google.gson.annotations.SerializedName as JsonField

internal data class ScheduledDepositCancelRequestApiEntity(
    @JsonField("continualId")
    private val continualId: String? = null
)
