/*
 * Validates a login request by running one NotEmptyAsciiStringValidation over the username and
 * then the password, each labelled with its Persian field name. It returns the first result
 * ValidationUtils flags as an error, or a fixed Success result.
 */
package app.validation.forms

import login.request.LoginRequestDomainEntity
import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class UsernamePasswordValidator(
    val notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation,
) {

    fun validateUsernameAndPassword(request: LoginRequestDomainEntity): ZonePolicyResult {

        val validateUsernameResult = notEmptyAsciiStringValidation.validate(request.username,"نام کاربری")

        if (ValidationUtils.hasError(validateUsernameResult))
            return validateUsernameResult

        // Reached only after the username passes, so a request with both fields invalid reports
        // just the username's error.
        val validatePasswordResult = notEmptyAsciiStringValidation.validate(request.password,"رمز عبور")

        if (ValidationUtils.hasError(validatePasswordResult))
            return validatePasswordResult

        return ZonePolicyResult(ZonePolicyResultType.Success, "اعتبارسنجی نام کاربری و رمز عبور صحیح است.")
    }

}
