package cachemodel

/** A row the cache database's detail DAO upserts; only its type is used in the tree. */
class CacheDetailEntity
