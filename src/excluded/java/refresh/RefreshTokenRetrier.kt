package refresh

import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import app.error.model.AuthenticationError
import mobile.banking.rest.BaseRetrofitRequest
import io.sentry.clientreport.d_2
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity

class RefreshTokenRetrier(
    val remoteService: d_2,
) : BaseRetrofitRequest() {

    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    /**
     * Each failed attempt that is not an authentication error calls itself again with attempt + 1,
     * and stops once attempt reaches 3. Starting at 1, the request is sent at most three times.
     */
    suspend fun refreshWithRetry(attempt: Int): RefreshResult{
        val params=getHeaders()
        val  response=remoteService.D(params)

        return when {
            isSuccess(response) -> {
                val success = response.dataOrNull() as RefreshTokenResponseDomainEntity?
                SessionState.accessToken = success?.accessToken
                RefreshResult.SUCCESS
            }
            // This is checked before the attempt limit, so an authentication error is never
            // retried at any attempt.
            response is AuthenticationError -> RefreshResult.LOGIN_REQUIRED
            attempt >= 3 -> RefreshResult.RETRY_ERROR
            else ->
                refreshWithRetry(attempt = attempt + 1)
        }
    }
}
