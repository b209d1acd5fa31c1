/*
 * Keeps r0_2 nodes in an array-backed binary min-heap ordered by their comparison, so the smallest
 * sits at slot 0. add appends a node and sifts it up. removeAt fills the freed slot with the last
 * node and moves that node up or down. swap keeps each node's d equal to its current slot. The
 * size lives in a volatile field that is read and written through sizeUpdater.
 */
package heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import q8.r0_2
import q8.s0_2

open class PriorityHeap {

    @JvmField
    var items: Array<r0_2?>? = null

    @Volatile
    private var `_size$volatile` = 0

    fun add(node: r0_2) {
        // The cast requires the heap instance to also be an s0_2.
        node.c(this as s0_2)
        // The array starts at 4 slots and doubles when full: 4, 8, 16.
        var temp = items
        if (temp == null) {
            temp = arrayOfNulls(4)
            items = temp
        } else if (sizeUpdater.get(this) >= temp.size) {
            temp = temp.copyOf(sizeUpdater.get(this) * 2)
            items = temp
        }
        val k = sizeUpdater.get(this)
        sizeUpdater.set(this, k + 1)
        temp[k] = node
        node.d = k

        siftUp(k)
    }

    fun removeAt(i: Int): r0_2 {
        val temp: Array<r0_2?> = items!!
        // Requires a non-empty heap and i below the old size. After the decrement, size indexes
        // the last node, which is the node removed once the target has been swapped there.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)

        // The last node takes the freed slot and is then moved up or down.
        if (i < sizeUpdater.get(this)) {
            this.swap(i, sizeUpdater.get(this))
            if (i > 0) {
                val parent: Int = ((i - 1) / 2)
                val node: r0_2 = temp[i]!!
                val parentNode = temp[parent]

                // A moved node smaller than its parent only needs sifting up, never down.
                if (node < parentNode!!) {
                    swap(i, parent)
                    this.siftUp(parent)
                    return temp[sizeUpdater.get(this)]!!.also {
                        it.c(null)
                        it.d = -1

                        temp[sizeUpdater.get(this)] = null
                    }
                }
            }

            var k = i
            while (true) {
                // child2 is the left child 2k+1 and child1 + 2 is the right child 2k+2. The
                // smaller child is swapped in until the node is no larger than it.
                val child1 = k * 2
                val child2 = k * 2 + 1

                if (child2 >= sizeUpdater.get(this)) break

                var index = child2
                if (child1 + 2 < sizeUpdater.get(this) && temp[child1 + 2]!! < temp[index]!!) index = child1 + 2

                if (temp[k]!! <= temp[index]!!) break

                this.swap(k, index)
                k = index
            }
        }

        // The removed node is detached: its d becomes -1 and its slot is cleared.
        return temp[sizeUpdater.get(this)]!!.also {
            it.c(null)
            it.d = -1
            temp[sizeUpdater.get(this)] = null
        }
    }

    fun siftUp(index: Int) {
        var k = index

        while (k > 0) {
            val temp: Array<r0_2?> = items!!
            val parent = (k - 1) / 2
            if (temp[parent]!! <= temp[k]!!) break
            swap(k, parent)
            k = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val temp: Array<r0_2?> = items!!
        val tmp = temp[j]!!
        val other = temp[i]!!
        temp[i] = tmp
        temp[j] = other
        tmp.d = i
        other.d = j
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<PriorityHeap> =
            AtomicIntegerFieldUpdater.newUpdater(
                PriorityHeap::class.java,
                "_size\$volatile"
            )
    }
}
