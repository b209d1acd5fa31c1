package cache

/** The module of the cache definitions (ActionLambda2 kind 14). */
class CacheModule
