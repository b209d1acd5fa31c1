/*
 * Forwards the request to add a withdraw condition on a deposit to the API data source, running it
 * on the injected IO dispatcher through safeApiDataSourceCall, which wraps the call and hands back
 * a Result.
 */
package mobile.banking.data.deposit.withdraw.api.repository.implementation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.deposit.withdraw.api.repository.abstraction.WithdrawDepositRepository
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.deposit.withdraw.api.abstraction.WithdrawDepositApiDataSource

class WithdrawDepositRepositoryImpl @Inject constructor(
    private val withdrawDepositApiDataSource: WithdrawDepositApiDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : WithdrawDepositRepository {

    /**
     * The deposit number, null included, is passed through unchanged, with no check made here.
     */
    override suspend fun addWithdrawCondition(depositNumber: String?): Result<Any> =
        safeApiDataSourceCall(ioDispatcher) {
            withdrawDepositApiDataSource.addWithdrawCondition(depositNumber)
        }
}
