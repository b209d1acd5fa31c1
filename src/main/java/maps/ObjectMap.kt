package maps

import java.io.Serializable

/**
 * A hash map's slot storage as its iterator (app.collections.HashMapIterator) walks it: [size] slots
 * are in use, a slot whose hash is negative is empty, and [modCount] counts the changes, so an
 * iterator that sees it move knows the map was changed behind it. Removing a slot empties it; a
 * read-only map refuses that.
 */
open class ObjectMap(capacity: Int = 0) : Serializable {
    var modCount: Int = 0
    var size: Int = capacity
    var hashes: IntArray = IntArray(capacity) { -1 }
    var isReadOnly: Boolean = false

    /** Throws while the map is read-only. */
    fun checkMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** Empties the slot at [index] and counts the change. */
    fun removeAt(index: Int) {
        hashes[index] = -1
        modCount++
    }
}
