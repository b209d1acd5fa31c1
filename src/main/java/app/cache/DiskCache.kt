package app.cache

/**
 * Written from its caller (app.ui.selection.IndexedItemMapper, selector 1): the disk cache whose monitor guards its
 * editors; an editor is released while holding it.
 */
class DiskCache
