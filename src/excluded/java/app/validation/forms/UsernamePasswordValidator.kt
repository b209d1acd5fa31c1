package app.validation.forms

import login.request.LoginRequestDomainEntity
import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import validationutils.isFailure
import app.telvivio.DepositErrorKind
import app.telvivio.TelviVioResult

class UsernamePasswordValidator(
    val notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation,
) {

    /**
     * Stops at the first failure, so an invalid username hides any password error; the failing
     * result is returned unchanged.
     */
    fun validateUsernameAndPassword(request: LoginRequestDomainEntity): TelviVioResult {

        // The second argument is the field label used in the error message.
        val validateUsernameResult = notEmptyAsciiStringValidation.validate(request.username,"نام کاربری")

        if (isFailure(validateUsernameResult))
            return validateUsernameResult

        val validatePasswordResult = notEmptyAsciiStringValidation.validate(request.password,"رمز عبور")

        if (isFailure(validatePasswordResult))
            return validatePasswordResult

        // Reached only when both fields pass; VALID marks success for callers.
        return TelviVioResult(DepositErrorKind, "اعتبارسنجی نام کاربری و رمز عبور صحیح است.")
    }

}
