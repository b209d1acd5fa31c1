package q8

/**
 * A node of heap.PriorityHeap under the name R8 gave it: ordered by compareTo, linked to the heap
 * that holds it by c, and d is its slot in that heap (-1 when in none).
 */
abstract class r0_2 : Comparable<r0_2> {

    @JvmField
    var d: Int = -1

    /** The heap holding this node, or null. */
    var heap: s0_2? = null
        private set

    fun c(heap: s0_2?) {
        this.heap = heap
    }
}
