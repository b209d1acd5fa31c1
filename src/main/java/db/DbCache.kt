package db

/**
 * Database cache that AppModule.provideDbCache builds; nothing reads it, so it has no members.
 */
class DbCache
