/*
 * Login event that carries the domain response of a successful login.
 */
package app.login.event

import mobile.core.model.account.login.login.LoginResponseDomainEntity

internal data class LoginSuccess(
    val loginResponseDomainEntity: LoginResponseDomainEntity,
) : LoginEvent()
