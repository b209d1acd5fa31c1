package validation

/** The module of the validation definitions (ActionLambda2 kind 22). */
class ValidationModule
