/*
 * Pairs deposit list items with the response date and client request id.
 */
package app.deposit.model

data class DepositListByAgentResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val deposits: List<RenlaDorListItemResponseDomainEntity>
)
