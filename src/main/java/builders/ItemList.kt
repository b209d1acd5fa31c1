package builders

/**
 * Written from its one use (app.util2.buildOrEmpty): a list of items filled through [backing];
 * building seals the backing builder, and a list with no items is given as [EMPTY].
 */
class ItemList(val backing: Builder = Builder()) : AbstractList<Any?>() {

    override val size: Int get() = backing.items.size

    override fun get(index: Int): Any? = backing.items[index]

    /** Collects the items until [build] seals them. */
    class Builder {
        val items = ArrayList<Any?>()
        var isBuilt = false
            private set

        fun add(item: Any?) {
            check(!isBuilt) { "The list is built already" }
            items.add(item)
        }

        fun build(): List<Any?> {
            isBuilt = true
            return items
        }
    }

    companion object {
        /** The empty list, already built. */
        @JvmField
        val EMPTY = ItemList(Builder().apply { build() })
    }
}
