package app.cache

/** An open edit of one DiskCache entry; release gives the entry back (IndexedItemMapper, on a write failure). */
interface CacheEditor {
    fun release()
}
