package localmodel

/** A row the local database's item DAO upserts; only its type is used in the tree. */
class LocalItemEntity
