/*
 * Wraps a timestamp, a client request id and a list of loan request items, each mapped by Gson
 * from its annotated key.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing requestLoanList key leaves the list null rather than empty, so readers must handle
 * both cases.
 */
data class LoanListRequest(
    @b_2("timestamp")
    val timestamp: Long? = null,
    @b_2("clientRequestId")
    val clientRequestId: String? = null,
    @b_2("requestLoanList")
    val requestLoanList: List<LoanRequestItemResponseApiEntity>? = null
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanRequestListResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, requestLoanList=$requestLoanList)"
}
