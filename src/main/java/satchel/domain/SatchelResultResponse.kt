/*
 * Holds one page of results with its paging values and a total. The results list itself is
 * non-null but holds untyped, nullable items.
 */
package satchel.domain

data class SatchelResultResponse(
    val results: List<Any?>,
    val pageNumber: Int?,
    val pageSize: Int?,
    val total: Int?,
) {
    override fun toString(): String =
        "SatchelResultResponseDomainEntity(results=$results, pageNumber=$pageNumber, pageSize=$pageSize, total=$total)"
}
