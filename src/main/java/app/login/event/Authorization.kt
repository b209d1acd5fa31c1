/*
 * Login event that carries the domain response for an authorization outcome.
 */
package app.login.event

import mobile.core.model.account.login.login.LoginResponseDomainEntity

internal data class Authorization(
    val loginResponseDomainEntity: LoginResponseDomainEntity,
) : LoginEvent()
