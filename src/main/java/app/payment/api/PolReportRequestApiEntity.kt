/*
 * Collects optional report search filters, which Gson serializes as a request body; every filter
 * defaults to null.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * With Gson's default settings, null properties are left out of the written JSON. Only the filters
 * a caller sets, such as dateFrom or amountTo, appear in the output.
 */
data class PolReportRequestApiEntity(
    @JsonField("referenceNumber")
    val referenceNumber: String? = null,
    @JsonField("transactionIdentification")
    val transactionIdentification: String? = null,
    @JsonField("depositNumber")
    val depositNumber: String? = null,
    @JsonField("iban")
    val iban: String? = null,
    @JsonField("destIBAN")
    val destIBAN: String? = null,
    @JsonField("dateFrom")
    val dateFrom: String? = null,
    @JsonField("dateTo")
    val dateTo: String? = null,
    @JsonField("amountFrom")
    val amountFrom: Long? = null,
    @JsonField("amountTo")
    val amountTo: Long? = null,
    @JsonField("numberOfTransactions")
    val numberOfTransactions: Int? =null,
    @JsonField("terminalType")
    val terminalType: Int? =null
)
