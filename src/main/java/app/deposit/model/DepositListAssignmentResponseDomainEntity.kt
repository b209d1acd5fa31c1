/*
 * Groups deposit list items with the response date and client request id.
 */
package app.deposit.model

data class DepositListAssignmentResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val deposits: List<RenlaDorListItemResponseDomainEntity>
)
