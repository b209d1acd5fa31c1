package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of ZaltanoWebService.zaltanoReactivation: the tracking id of the card to reactivate, the one
 * value CardRepository.reactivateCard hands its request mapper (JSON name = the property name).
 */
data class ReactivationRequest(
    @JsonField("trackingId") val trackingId: String? = null
)
