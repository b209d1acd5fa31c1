/*
 * Holds a timestamp and a client request id, both as nullable strings.
 */
package app.evdevia.domain

data class RemoveEvdeViaDepositResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
)
