package mapper

import option.DepositOption
import option.DepositOptions

/**
 * The deposit kinds the deposit-type sheet offers: those with interest, then those without, as the
 * open-deposit view model joins them.
 */
fun DepositOptions.toDepositTypeList(): ArrayList<DepositOption> =
    ArrayList(withInterestDeposits.orEmpty() + withoutInterestDeposits.orEmpty())
