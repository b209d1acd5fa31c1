package mobile.banking.fragment

/**
 * The comparison TopChargesFragment orders its charges' tracking numbers by (kind 0, the only kind
 * created): ascending, numerically when both are numbers, else as text.
 */
class TrackerFunction(private val kind: Int) : (Any?, Any?) -> Int {
    override fun invoke(first: Any?, second: Any?): Int {
        val a = first?.toString()
        val b = second?.toString()
        val numberA = a?.toLongOrNull()
        val numberB = b?.toLongOrNull()
        return if (numberA != null && numberB != null) numberA.compareTo(numberB) else compareValues(a, b)
    }
}

/** A Comparator that compares through the given two-argument function (TopChargesFragment's sort). */
class ComparatorAdapter(private val compare: (Any?, Any?) -> Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = compare.invoke(first, second)
}
