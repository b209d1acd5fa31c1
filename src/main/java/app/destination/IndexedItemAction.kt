package app.destination

import kotlin.jvm.internal.Lambda

/**
 * Action that reads the list item at the given index and yields null.
 *
 * @param items list to read
 * @param id variant number of this action
 */
class IndexedItemAction(
    private val items: List<*>,
    private val id: Int,
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside items; the read value is discarded and
     * null always returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
