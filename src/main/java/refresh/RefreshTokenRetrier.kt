/*
 * Refreshes the access token through the repository, retrying on non-authentication failures. Each
 * attempt re-reads the headers and calls refreshToken. A success stores the returned token in the
 * global SessionState and ends the retries. An authentication error ends them without retrying.
 * Other failures recurse until the attempt count reaches 3.
 */
package refresh

import mobile.banking.data.account.login.repository.abstraction.RefreshTokenRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.isSuccess
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity

class RefreshTokenRetrier(
    val remoteService: RefreshTokenRepository,
) : BaseRetrofitRequest() {

    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    suspend fun refreshWithRetry(attempt: Int): RefreshResult{
        val params=getHeaders()
        val  response=remoteService.refreshToken(params)

        return when {
            response.isSuccess() -> {
                val success = response.getData()
                // If success carries no data, the token is set to null while SUCCESS is still
                // returned.
                SessionState.accessToken = success?.accessToken
                RefreshResult.SUCCESS
            }
            response is Result.AuthenticationError -> RefreshResult.LOGIN_REQUIRED
            // Worked count: starting with attempt = 1 allows at most three calls, and starting
            // with attempt = 0 allows four. The attempt count is compared only after the success
            // and authentication checks.
            attempt >= 3 -> RefreshResult.RETRY_ERROR
            else ->
                refreshWithRetry(attempt = attempt + 1)
        }
    }
}
