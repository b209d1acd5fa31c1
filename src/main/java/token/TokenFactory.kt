package token

/**
 * Token factory that AppModule.provideTokenFactory builds; nothing reads it, so it has no members.
 */
class TokenFactory
