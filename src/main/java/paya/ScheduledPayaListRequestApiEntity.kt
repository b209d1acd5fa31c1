/*
 * Gson request body of optional filters: a deposit number, two date ranges as strings and a Long
 * amount range. Each field defaults to null and keeps its property name as its JSON key.
 */
package paya

import com.google.gson.annotations.SerializedName as JsonField

data class ScheduledPayaListRequestApiEntity(
    @JsonField("depositNumber") private val depositNumber: String? = null,
    @JsonField("dateFrom") private val dateFrom: String? = null,
    @JsonField("dateTo") private val dateTo: String? = null,
    @JsonField("dateSendFrom") private val dateSendFrom: String? = null,
    @JsonField("dateSendTo") private val dateSendTo: String? = null,
    @JsonField("maxAmount") private val maxAmount: Long? = null,
    @JsonField("minAmount") private val minAmount: Long? = null,
)
