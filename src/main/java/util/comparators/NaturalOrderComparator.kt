package util.comparators

import java.util.Comparator

/**
 * A comparator that compares two objects that implement the [Comparable] interface.
 *
 * Mode 0 compares in ascending order, any other mode in descending order.
 * [ASCENDING] and [DESCENDING] are the shared instances.
 *
 * @see Comparator
 * @see Comparable
 */
class NaturalOrderComparator(val mode: Int) : Comparator<Any?> {
    /**
     * Both values must implement Comparable, or the cast throws; null also throws because the cast
     * target is non-null.
     */
    override fun compare(a: Any?, b: Any?): Int =
        when (mode) {
            0 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            else -> (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }

    /**
     * Always returns a shared instance instead of a new comparator, so any mode other than zero
     * reverses to ASCENDING.
     */
    override fun reversed(): Comparator<Any?> =
        when (mode) {
            0 -> DESCENDING
            else -> ASCENDING
        }

    companion object {
        @JvmField
        val ASCENDING = NaturalOrderComparator(0)

        @JvmField
        val DESCENDING = NaturalOrderComparator(1)
    }
}
