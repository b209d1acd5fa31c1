/*
 * Holds one country from the isoCodes list, and alpha3Code is parsed but private, so callers see
 * only the name and the alpha-2 and numeric codes.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

internal data class CountryIsoCodeResponseApiItem(
    @JsonField("countryName")
    val countryName: String? = null,

    @JsonField("alpha2Code")
    val alpha2Code: String? = null,

    @JsonField("alpha3Code")
    private val alpha3Code: String? = null,

    @JsonField("numericCode")
    val numericCode: String? = null,
)
