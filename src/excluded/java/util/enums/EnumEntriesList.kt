package util.enums

import collections.BaseList
import java.io.Serializable

/**
 * Read-only list view over an enum's entries array.
 */
internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : BaseList<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        BaseList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * Constant-time lookup by ordinal. It assumes each entry sits at its ordinal position. An
     * element whose ordinal is out of range, or holds a different value, gives -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Matches indexOf because the ordinal lookup can find at most one position.
     */
    override fun lastIndexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun contains(element: T): Boolean {
        return entries.getOrNull(element.ordinal) == element
    }
}
