package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Deposit list response; resultData may be null as well as empty, so callers must handle both.
 */
data class HamyariDepositsResponse(
    @b_2("timestamp")
    var timestamp: Long? = null,

    @b_2("clientRequestId")
    var clientRequestId: String? = null,

    @b_2("resultData")
    var resultData: List<HamyariDepositItem>? = null,
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "HamyariDepositsResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, resultData=$resultData)"
}
