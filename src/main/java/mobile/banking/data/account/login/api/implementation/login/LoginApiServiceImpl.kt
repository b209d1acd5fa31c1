package mobile.banking.data.account.login.api.implementation.login

import javax.inject.Inject
import login.request.LoginRequestDomainEntity
import mobile.banking.data.account.login.api.abstraction.login.LoginApiService
import mobile.banking.data.account.login.api.abstraction.login.LoginWebService
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordRequestApiMapper
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordResponseApiMapper
import mobile.banking.data.account.login.api.mappers.LoginRequestApiMapper
import mobile.banking.data.account.login.api.mappers.LoginResponseApiMapper
import mobile.banking.data.account.login.api.mappers.LogoutResponseApiMapper
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity

/**
 * Login endpoints over LoginWebService: each request is mapped to its API entity and each reply
 * back to the domain entity, as ClientCardKeyApiServiceImpl does.
 */
internal class LoginApiServiceImpl @Inject constructor(
    private val loginWebService: LoginWebService,
    private val loginRequestApiMapper: LoginRequestApiMapper,
    private val loginResponseApiMapper: LoginResponseApiMapper,
    private val logoutResponseApiMapper: LogoutResponseApiMapper,
    private val forceChangePasswordRequestApiMapper: ForceChangePasswordRequestApiMapper,
    private val forceChangePasswordResponseApiMapper: ForceChangePasswordResponseApiMapper
) : LoginApiService {

    override suspend fun loginService(
        headers: Map<String, String>,
        loginRequest: LoginRequestDomainEntity
    ): LoginResponseDomainEntity =
        loginResponseApiMapper.mapFromEntity(
            loginWebService.loginService(headers, loginRequestApiMapper.mapToEntity(loginRequest))
        )

    override suspend fun forceChangePasswordService(
        headers: Map<String, String>,
        request: ForceChangePasswordRequestDomainEntity
    ): LoginResponseDomainEntity =
        forceChangePasswordResponseApiMapper.mapFromEntity(
            loginWebService.forceChangePasswordService(
                headers,
                forceChangePasswordRequestApiMapper.mapToEntity(request)
            )
        )

    override suspend fun logoutService(headers: Map<String, String>): LogoutResponseDomainEntity =
        logoutResponseApiMapper.mapFromEntity(loginWebService.logoutService(headers))
}
