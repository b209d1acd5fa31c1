package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Identifies one loan for a debt query by its number and respite serial.
 */
data class LoanDebtRequest(
    @b_2("loanNumber")
    val loanNumber: String? = null,

    @b_2("respiteSerial")
    val respiteSerial: String? = null,
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanDebtRequestApiEntity(loanNumber=$loanNumber, respiteSerial=$respiteSerial)"
}
