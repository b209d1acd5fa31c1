package mobile.banking.data.deposit.withdraw.api.repository.abstraction

import mobile.banking.data.common.api.Result

/**
 * Withdrawal conditions of a deposit.
 */
interface WithdrawDepositRepository {

    suspend fun addWithdrawCondition(depositNumber: String?): Result<Any>
}
