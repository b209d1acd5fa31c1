package token

/**
 * Token storage that AppModule.provideTokenStorage builds; nothing reads it, so it has no members.
 */
class TokenStorage
