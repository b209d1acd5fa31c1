package app.cache

/**
 * A disk cache as IndexedItemMapper's selector 1 sees it: its editors are released while holding
 * the cache's own monitor, so the cache is the lock every editor change synchronizes on.
 */
open class DiskCache
