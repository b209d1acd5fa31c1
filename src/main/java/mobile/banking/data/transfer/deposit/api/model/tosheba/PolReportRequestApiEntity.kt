/*
 * Holds the optional filters sent as a Gson-serialized request body: reference and transaction
 * identifiers, source deposit and IBAN, destination IBAN, date and amount ranges, a transaction
 * count and a terminal type.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Each property is a nullable var defaulting to null, so callers set only the filters they need;
 * Gson leaves out null fields by default.
 */
data class PolReportRequestApiEntity(
    @SerializedName("referenceNumber")
    var referenceNumber: String? = null,
    @SerializedName("transactionIdentification")
    var transactionIdentification: String? = null,
    @SerializedName("depositNumber")
    var depositNumber: String? = null,
    @SerializedName("iban")
    var iban: String? = null,
    @SerializedName("destIBAN")
    var destIBAN: String? = null,
    @SerializedName("dateFrom")
    var dateFrom: String? = null,
    @SerializedName("dateTo")
    var dateTo: String? = null,
    @SerializedName("amountFrom")
    var amountFrom: Long? = null,
    @SerializedName("amountTo")
    var amountTo: Long? = null,
    @SerializedName("numberOfTransactions")
    var numberOfTransactions: Int? = null,
    @SerializedName("terminalType")
    var terminalType: Int? = null
)
