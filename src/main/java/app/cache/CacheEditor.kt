package app.cache

/**
 * Written from its caller (app.ui.selection.IndexedItemMapper, selector 1): an edit of one cache entry; a failed write
 * releases it, after which it no longer holds the entry.
 */
class CacheEditor {
    var released: Boolean = false
        private set

    fun release() {
        released = true
    }
}
