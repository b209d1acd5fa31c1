package input.validation

/**
 * Email check that the DI graph builds for ContactFieldValidators; the register address check
 * (user.validation.CreateUserValidationFlow) matches the entered e-mail against [pattern].
 */
class EmailValidator {
    /** The e-mail form the register address check accepts (the platform's e-mail address pattern). */
    val pattern: Regex = Regex(android.util.Patterns.EMAIL_ADDRESS.pattern())
}
