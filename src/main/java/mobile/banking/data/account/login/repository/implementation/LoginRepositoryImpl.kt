/*
 * Sends a login through the API data source on the injected IO dispatcher, stores the access token
 * in SessionState when the call succeeds, and recovers from one specific error code. When the
 * first attempt fails with that code, the pre-login configuration is fetched again through
 * PreLoginRepository. If that fetch succeeds, the login is sent once more with the same headers
 * and request. If it fails, a generic error is returned carrying the pre-login error message, or a
 * fixed fallback text when there is none. SessionState is shared state, so a successful call here
 * changes the token every later caller sees.
 */
package mobile.banking.data.account.login.repository.implementation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import login.request.LoginRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.LoginRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.getErrorResponse
import mobile.banking.data.common.api.isSuccess
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.account.login.api.abstraction.login.LoginApiDataSource
import repository.PreLoginRepository
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.isSuccess
import mobile.banking.session.SessionState

class LoginRepositoryImpl @Inject constructor(
    private val loginApiDataSource: LoginApiDataSource,
    private val preLoginRepository: PreLoginRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : LoginRepository {

    companion object {
        /**
         * Error code that, only when returned by the first login attempt, triggers a pre-login
         * config reload and one retry; any other error result is returned unchanged.
         */
        private const val CODE_D2_STATE = 27303
    }

    override suspend fun login(
        headers: Map<String, String>,
        loginRequest: LoginRequestDomainEntity,
    ): Result<LoginResponseDomainEntity> {
        // Invoke Login From Api Service
        return safeApiDataSourceCall(dispatcher = ioDispatcher) {
            loginApiDataSource.login(headers, loginRequest)
        }.also { loginResult ->

            // Set Access Token
            if (loginResult.isSuccess())
                // Done inside also, so the result passes on unchanged; if the body or its token is
                // missing, null is handed to setAccessToken.
                SessionState.setAccessToken(loginResult.getData()?.accessToken)

        }.let { loginResult ->
            if (loginResult.getErrorResponse()?.errorCode == CODE_D2_STATE) {

                // Reload the pre-login config, then retry the login
                val finalPreLoginResult = preLoginRepository.fetchPreLoginConfig()

                if (finalPreLoginResult.isSuccess())
                    // The login is retried once with the same headers and request, and that
                    // result is returned as is.
                    safeApiDataSourceCall(dispatcher = ioDispatcher) {
                        loginApiDataSource.login(headers, loginRequest)
                    }.also { retryResult ->
                        if (retryResult.isSuccess())
                            // The retry result is not checked for the same error code again, so at
                            // most two login calls are made per invocation, whatever the second
                            // one returns.
                            SessionState.setAccessToken(retryResult.getData()?.accessToken)
                    }
                else
                    Result.GenericError(
                        ErrorResponseDomainEntity(
                            errorMessage =
                            finalPreLoginResult.getErrorEntity()?.errorMessage
                                ?: "خطای داخلی سیستم بانکی"
                        )
                    )
            } else
                loginResult
        }
    }
}
