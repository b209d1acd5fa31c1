/*
 * Holds a date, a client request id and an untyped, nullable result list.
 */
package card.domain

data class AddSourceCardResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val result: List<*>?
)
