/*
 * Describes one deposit in a list response. Every field is nullable: type, number, state, owner
 * role, branch code and IBAN.
 */
package app.deposit.model

import account.role.AccountState
import account.role.OwnerRole

data class RenlaDorListItemResponseDomainEntity(
    val depositType: Int?,
    val depositNumber: String?,
    val depositTypeNumber: String?,
    val depositState: AccountState?,
    val depositStateDescription: String?,
    val depositRelationType: OwnerRole?,
    val branchCode: String?,
    val depositIban: String?
)
