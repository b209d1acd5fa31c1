package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Query for one page of the loan request list; every field is nullable, so an empty instance
 * carries no paging values.
 */
data class LoanListPageRequest(
    @b_2("pageNumber")
    val pageNumber: Int? = null,
    @b_2("pageSize")
    val pageSize: Int? = null,
    @b_2("serialNumber")
    val serialNumber: String? = null
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanRequestListRequestApiEntity(pageNumber=$pageNumber, pageSize=$pageSize, serialNumber=$serialNumber)"
}
