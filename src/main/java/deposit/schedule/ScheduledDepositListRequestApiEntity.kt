/*
 * Gson request body for listing scheduled deposits, filtered by deposit number, two date ranges
 * and an amount range.
 */
package deposit.schedule

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every filter defaults to null, and Gson omits null fields by default, so unset filters stay out
 * of the JSON.
 */
internal data class ScheduledDepositListRequestApiEntity(
    @JsonField("depositNumber")
    private val depositNumber: String? = null,
    @JsonField("dateFrom")
    private val dateFrom: String? = null,
    @JsonField("dateTo")
    private val dateTo: String? = null,
    @JsonField("dateSendFrom")
    private val dateSendFrom: String? = null,
    @JsonField("dateSendTo")
    private val dateSendTo: String? = null,
    @JsonField("maxAmount")
    private val maxAmount: Int? = null,
    @JsonField("minAmount")
    private val minAmount: Int? = null
)
