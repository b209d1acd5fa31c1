package cachemodel

/** A row the cache database's item DAO upserts; only its type is used in the tree. */
class CacheItemEntity
