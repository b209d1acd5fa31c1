/*
 * Request body mapped with Gson, each property written under the JSON key in its annotation. Every
 * property is nullable and defaults to null, so callers set only the filters they need, and Gson's
 * default settings leave the null ones out of the JSON.
 */
package app.deposit.invoice

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The four amount properties use longer Kotlin names than their keys;
 * debtorAmountFromSelectedDateOrTime, for example, is sent as debtorAmountFrom.
 */
data class TelreVanListRequestApiEntity(
    @field:JsonField("depositNumber") val depositNumber: String? = null,
    @field:JsonField("currency") val currency: String? = null,
    @field:JsonField("recordCount") val recordCount: String? = null,
    @field:JsonField("startDate") val startDate: String? = null,
    @field:JsonField("endDate") val endDate: String? = null,
    @field:JsonField("includeDebtor") val includeDebtor: Boolean? = null,
    @field:JsonField("includeCreditor") val includeCreditor: Boolean? = null,
    @field:JsonField("debtorAmountFrom") val debtorAmountFromSelectedDateOrTime: BigDecimal? = null,
    @field:JsonField("debtorAmountTo") val debtorAmountToSelectedDateOrTime: BigDecimal? = null,
    @field:JsonField("creditorAmountFrom") val creditorAmountFromSelectedDateOrTime: BigDecimal? = null,
    @field:JsonField("creditorAmountTo") val creditorAmountToSelectedDateOrTime: BigDecimal? = null,
    @field:JsonField("paymentId") val paymentId: String? = null,
    @field:JsonField("description") val description: String? = null,
    @field:JsonField("comment") val comment: String? = null,
    @field:JsonField("isSearchedByDate") val isSearchedByDate: Boolean? = null,
    @field:JsonField("includeAdvancedSearch") val includeAdvancedSearch: Boolean? = null,
)
