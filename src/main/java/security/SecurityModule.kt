package security

/** The module of the security definitions (ActionLambda2 kind 26). */
class SecurityModule
