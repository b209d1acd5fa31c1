package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Asks loan/information for the name of the loan with this number.
 */
data class LoanNameInquiryRequest(
    @b_2("loanNumber")
    val loanNumber: String? = null,
)
