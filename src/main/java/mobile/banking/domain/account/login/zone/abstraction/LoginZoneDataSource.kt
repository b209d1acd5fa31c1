package mobile.banking.domain.account.login.zone.abstraction

import login.request.LoginRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

/** The login request's input policy. */
interface LoginZoneDataSource {
    fun validateLoginRequest(loginRequestDomainEntity: LoginRequestDomainEntity?): ZonePolicyResult
}
