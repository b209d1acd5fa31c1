/*
 * Validates a login request by passing its username and then its password through the injected
 * NotEmptyAsciiStringValidation, with a display label for each field. The first failing check ends
 * the method and its result is returned as is.
 */
package mobile.banking.domain.account.login.zone.implementation

import javax.inject.Inject

import login.request.LoginRequestDomainEntity
import mobile.banking.domain.account.login.zone.abstraction.LoginZoneDataSource
import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError

class LoginZoneDataSourceImpl @Inject constructor(
    private val notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation
) : LoginZoneDataSource{

    override fun validateLoginRequest(loginRequestDomainEntity: LoginRequestDomainEntity?): ZonePolicyResult {
        //validate Username
        notEmptyAsciiStringValidation.validate(loginRequestDomainEntity?.username,"نام کاربری").apply {
            // If the username fails, its error result is returned at once, so the password is
            // checked only when the username passes. With the validator shown here, a null request
            // gives a null username, which is reported as empty.
            if(hasError())
                return this
        }
        //validate Password
        notEmptyAsciiStringValidation.validate(loginRequestDomainEntity?.password,"رمز عبور").apply {
            if(hasError())
                return this
        }

        // Reached only when both fields pass. The per-field success messages from the validator
        // are dropped in favour of this one combined message.
        return  ZonePolicyResult(
            ZonePolicyResultType.Success,
             "اعتبارسنجی نام کاربری و رمز عبور صحیح است."
        )
    }
}
