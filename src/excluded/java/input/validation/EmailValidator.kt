package input.validation

/**
 * Email check that the DI graph builds for ContactFieldValidators, which only holds it; nothing on
 * it is called.
 */
class EmailValidator
