package storage

/** The module of the storage definitions (ActionLambda2 kind 15). */
class StorageModule
