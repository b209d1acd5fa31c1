package app.loan.api

import com.google.gson.annotations.SerializedName

/**
 * Written from its caller (LoanWebService.loanDetail, POST loan/detail): identifies the loan whose
 * details are asked by its number, named as the neighbour loan requests (LoanDebtRequest,
 * LoanInstallmentListRequest) name it.
 */
data class LoanDetailRequest(
    @SerializedName("loanNumber")
    val loanNumber: String? = null,
)
