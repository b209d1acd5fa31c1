package app.validation.forms

/**
 * Check that the confirmation matches the new password, as the DI graph builds it for
 * ConfirmNewPasswordValidations, which only holds it; nothing on it is called.
 */
class ConfirmNewPasswordValidation
