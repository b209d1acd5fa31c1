/*
 * Holds one card's physical-card state as Gson reads it. Every value arrives as a nullable string,
 * hasPhysicalCard included.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class PhysicallyIssuedCardApiEntity(
    @JsonField("cardNumber") val cardNumber: String? = null,
    @JsonField("hasPhysicalCard") val hasPhysicalCard: String? = null,
    @JsonField("cardType") val cardType: String? = null,
    @JsonField("physicalCardState") val physicalCardState: String? = null,
)
