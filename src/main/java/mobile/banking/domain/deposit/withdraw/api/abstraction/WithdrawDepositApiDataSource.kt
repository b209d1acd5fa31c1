package mobile.banking.domain.deposit.withdraw.api.abstraction

/**
 * The withdraw-condition call as WithdrawDepositRepositoryImpl makes it: the deposit number goes
 * out as given; the web service answers with no payload (Unit).
 */
interface WithdrawDepositApiDataSource {
    suspend fun addWithdrawCondition(depositNumber: String?): Unit
}
