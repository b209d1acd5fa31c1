package app.filesystem

/** The user store's file cache, holding the settings its records are read with. */
class FileDiskCache(val settings: Any?)
