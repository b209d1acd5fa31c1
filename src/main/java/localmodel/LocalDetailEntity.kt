package localmodel

/** A row the local database's detail DAO upserts; only its type is used in the tree. */
class LocalDetailEntity
