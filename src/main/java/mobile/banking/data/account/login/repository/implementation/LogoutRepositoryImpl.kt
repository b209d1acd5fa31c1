/*
 * Wraps the logout API call in a cold Flow that, once collected, runs the call through
 * safeApiDataSourceCall on the IO dispatcher and emits exactly one Result.
 */
package mobile.banking.data.account.login.repository.implementation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.LogoutRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.account.login.api.abstraction.login.LoginApiDataSource

class LogoutRepositoryImpl @Inject constructor(
    private val loginApiService: LoginApiDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : LogoutRepository {

    override fun logout(headers: Map<String, String>): Flow<Result<LogoutResponseDomainEntity>> {
        // Nothing is sent until the flow is collected, and each new collection repeats the logout
        // request.
        return flow {
            emit(safeApiDataSourceCall(dispatcher = ioDispatcher) {
                loginApiService.logout(headers)
            })
        }
    }
}
