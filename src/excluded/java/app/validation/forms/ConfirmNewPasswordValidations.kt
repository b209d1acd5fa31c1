package app.validation.forms

/**
 * Pairs the non-empty ASCII check with the check that the confirmation matches the new password.
 */
class ConfirmNewPasswordValidations(val notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation,val confirmNewPasswordValidation: ConfirmNewPasswordValidation)
