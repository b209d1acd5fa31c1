package app.validation.forms

import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.util.ConfigCache
import presentation.simcard.ValidationUtils

/**
 * Pairs the non-empty ASCII check with the check that the confirmation matches the new password.
 */
class ConfirmNewPasswordValidations(val notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation,val confirmNewPasswordValidation: ConfirmNewPasswordValidation) {

    /**
     * The account screen's password change check (password.validatePasswordInput): the current password as the login form checks
     * it ("رمز عبور"), then the new password and its repeat with the rules and texts of the forced change
     * (app.password.ValidateNewPasswordLambda: the pre-login config's lengths, 8 and 22 without it). The first failure is returned;
     * an empty success message, as UsernameValidator's.
     */
    fun validatePasswords(currentPassword: String?, confirmPassword: String?, newPassword: String?): ZonePolicyResult {
        val currentPasswordResult = notEmptyAsciiStringValidation.validate(currentPassword, "رمز عبور")
        if (ValidationUtils.hasError(currentPasswordResult)) return currentPasswordResult
        val minLength = ConfigCache.getPreLoginConfig()?.minimumLengthCharactersAllowedToChangePassword ?: 8
        val maxLength = ConfigCache.getPreLoginConfig()?.maximumLengthCharactersAllowedToChangePassword ?: 22
        val newPasswordResult = notEmptyAsciiStringValidation.validate(newPassword, "رمز عبور جدید")
        if (ValidationUtils.hasError(newPasswordResult)) return newPasswordResult
        if ((newPassword?.length ?: 0) < minLength) {
            return ZonePolicyResult(ZonePolicyResultType.Error, String.format("رمز عبور جدید نمی\u200cتواند کمتر از %s کاراکتر باشد.", minLength))
        }
        if ((newPassword?.length ?: 0) > maxLength) {
            return ZonePolicyResult(ZonePolicyResultType.Error, String.format("رمز عبور جدید نمی\u200cتواند بیشتر از %s کاراکتر باشد.", maxLength))
        }
        val confirmPasswordResult = notEmptyAsciiStringValidation.validate(confirmPassword, "تکرار رمز عبور جدید")
        if (ValidationUtils.hasError(confirmPasswordResult)) return confirmPasswordResult
        if ((confirmPassword?.length ?: 0) > maxLength) {
            return ZonePolicyResult(ZonePolicyResultType.Error, String.format("رمز عبور جدید نمی\u200cتواند بیشتر از %s کاراکتر باشد.", maxLength))
        }
        if (newPassword != confirmPassword) {
            return ZonePolicyResult(ZonePolicyResultType.Error, "رمز عبور و تکرار آن یکسان نیست.")
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
