package bottomsheet

import loan.model.HamyariDepositItemResponseDomainEntity

/**
 * A row of the hamyari deposits sheet: the sheet's list holds the view model's
 * HamyariDepositItemResponseDomainEntity items, read here under the sheet's own name.
 */
typealias HamyariDeposit = HamyariDepositItemResponseDomainEntity
