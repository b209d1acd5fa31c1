package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Settlement result; transactionCode is the only field beyond the shared timestamp and request id.
 */
data class LoanSettleResponse(
    @b_2("timestamp")
    var timestamp: Long? = null,

    @b_2("clientRequestId")
    var clientRequestId: String? = null,

    @b_2("transactionCode")
    var transactionCode: String? = null,
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanSettleResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, transactionCode=$transactionCode)"
}
