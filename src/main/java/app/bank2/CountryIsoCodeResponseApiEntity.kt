/*
 * Parses a country ISO code response in which only the isoCodes list is public, while timestamp
 * and clientRequestId are read into private fields.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

internal data class CountryIsoCodeResponseApiEntity(
    @JsonField("timestamp")
    private val timestamp: Long? = null,

    @JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @JsonField("isoCodes")
    val isoCodes: List<CountryIsoCodeResponseApiItem>? = null,
)
