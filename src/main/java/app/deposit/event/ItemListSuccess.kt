/*
 * A deposit state event that carries a possibly null list of deposit items.
 */
package app.deposit.event

import loan.model.HamyariDepositItemResponseDomainEntity

data class Success(
    val itemList: List<HamyariDepositItemResponseDomainEntity>?,
) : DepositStateEvent
