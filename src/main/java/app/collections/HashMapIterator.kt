/*
 * Walks an ObjectMap slot by slot, skipping slots whose hash entry is negative, and fails if the
 * map is changed behind the iterator's back. The map constructor stores the map's modCount in size
 * and moves index to the first usable slot. checkForComodification compares that stored count with
 * the map's current one. remove needs a current element, deletes it through the map, then takes on
 * the new modCount so its own removal is not reported as concurrent.
 */
package app.collections

import java.io.Serializable
import java.util.ConcurrentModificationException
import maps.ObjectMap

abstract class HashMapIterator {
    val originalArray: Serializable
    var index: Int = 0
    var size: Int
    var currentIndex: Int

    constructor(map: ObjectMap) {
        this.originalArray = map
        // -1 means no element is current yet, so remove throws until one has been set.
        this.currentIndex = -1
        this.size = map.modCount
        advanceToValidIndex()
    }

    constructor(size: Int) {
        this.originalArray = FloatArray(size) as Serializable
        this.index = 0
        this.size = 0
        this.currentIndex = 0
    }

    fun checkForComodification() {
        if ((this.originalArray as ObjectMap).modCount != this.size) {
            throw ConcurrentModificationException()
        }
    }

    // index را تا اولین خانه‌ای که hashes آن منفی نیست جلو می‌برد.
    fun advanceToValidIndex() {
        val map = this.originalArray as ObjectMap
        while (this.index < map.size && map.hashes[this.index] < 0) {
            this.index++
        }
    }

    fun hasNext(): Boolean {
        return this.index < (this.originalArray as ObjectMap).size
    }

    fun remove() {
        val map = this.originalArray as ObjectMap
        checkForComodification()
        if (this.currentIndex == -1) {
            throw java.lang.IllegalStateException("Call next() before removing element from the iterator.")
        }
        map.checkMutable()
        map.removeAt(this.currentIndex)
        this.currentIndex = -1
        // Resyncing here keeps the next checkForComodification from tripping on the removal just
        // made.
        this.size = map.modCount
    }
}
