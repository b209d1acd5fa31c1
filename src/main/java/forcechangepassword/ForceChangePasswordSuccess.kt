/*
 * A LoginState that holds a LoginResponseDomainEntity as its payload.
 */
package forcechangepassword

import mobile.auth.otp.LoginState
import mobile.core.model.account.login.login.LoginResponseDomainEntity

data class ForceChangePasswordSuccess(
    val forceChangePasswordResponseDomainEntity: LoginResponseDomainEntity
): LoginState()
