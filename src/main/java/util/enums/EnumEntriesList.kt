package util.enums

import kotlin.collections.AbstractList as BaseList
import java.io.Serializable

/**
 * Read-only list view over an enum's entries array (kotlin.enums.EnumEntries is sealed to the
 * standard library, so this copy is a plain list).
 */
internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : BaseList<T>(), Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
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
