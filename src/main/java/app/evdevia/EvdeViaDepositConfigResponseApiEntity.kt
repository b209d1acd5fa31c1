/*
 * Gson response for deposit config: a timestamp and client request id, plus three lists of
 * key/value entries for statuses, subsystems and actions.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName

data class EvdeViaDepositConfigResponseApiEntity(
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("clientRequestId") val clientRequestId: String? = null,
    @SerializedName("statusList") val statusList: List<EvdeViaDepositConfigItemApiEntity>? = null,
    @SerializedName("subSystemList") val subSystemList: List<EvdeViaDepositConfigItemApiEntity>? = null,
    @SerializedName("actionList") val changeTypeList: List<EvdeViaDepositConfigItemApiEntity>? = null
)
