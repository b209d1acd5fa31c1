package app.satchel.api

import satchel.domain.SatchelResultResponse
import satchel.domain.SatchelParticipantResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a partial response still maps.
 */
data class FilterSatchelResponseApiEntity(
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("clientRequestId") val clientRequestId: String? = null,
    @SerializedName("participants") val participants: List<SatchelParticipantResponse>? = null,
    @SerializedName("satchels") val satchels: SatchelResultResponse? = null,
)
