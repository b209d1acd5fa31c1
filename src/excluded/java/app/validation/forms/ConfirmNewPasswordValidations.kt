package app.validation.forms

import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation

/**
 * Pairs the non-empty ASCII check with the check that the confirmation matches the new password.
 */
class ConfirmNewPasswordValidations(val notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation,val confirmNewPasswordValidation: ConfirmNewPasswordValidation)
