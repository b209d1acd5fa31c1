/*
 * Gson response body for a satchel filter call, holding a timestamp, the client request id, a
 * participant list and one satchel result object.
 */
package app.satchel.api

import satchel.SatchelParticipantResponseApiEntity
import satchel.SatchelResultResponseApiEntity
import com.google.gson.annotations.SerializedName

data class FilterSatchelResponseApiEntity(
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("clientRequestId") val clientRequestId: String? = null,
    @SerializedName("participants") val participants: List<SatchelParticipantResponseApiEntity>? = null,
    @SerializedName("satchels") val satchels: SatchelResultResponseApiEntity? = null,
)
