package app.transfer.ceiling2

import app.ui.widgets.DraggableItem

/**
 * Maps an index to a per-item value chosen by caseIndex, reading the item first so that
 * out-of-range indexes throw.
 */
class ListItemAccessor(val items: List<Any?>, val caseIndex: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read so that an index outside the list still fails.
        when (caseIndex) {
            // Case 7 returns a drag key carrying the index. Every other case returns null.
            7 -> {
                items[index]
                return DraggableItem(index)
            }
            else -> {
                items[index]
                return null
            }
        }
    }
}
