/*
 * Carries the satchel search criteria together with paging and an advanced-search flag. Every
 * field is nullable, so callers may leave any filter unset.
 */
package satchel.domain

data class FilterSatchelRequest(
    val id: Long?,
    val referenceNumber: String?,
    val depositNumber: String?,
    val createdDateFrom: String?,
    val createdDateTo: String?,
    val definitionNames: List<String>?,
    val status: Int?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val isAdvanceSearch: Boolean?,
) {
    /**
     * The printed name differs from the class name, and the output lists every field, including
     * the deposit number.
     */
    override fun toString(): String =
        "FilterSatchelRequestDomainEntity(id=$id, referenceNumber=$referenceNumber, depositNumber=$depositNumber, " +
            "createdDateFrom=$createdDateFrom, createdDateTo=$createdDateTo, definitionNames=$definitionNames, " +
            "status=$status, pageNumber=$pageNumber, pageSize=$pageSize, isAdvanceSearch=$isAdvanceSearch)"
}
