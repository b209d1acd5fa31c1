package app.ui.selection

/**
 * Selector has no effect on behaviour; every branch reads the same element.
 */
class IndexAccessor(
    val list: ArrayList<*>,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // A non-Number argument throws ClassCastException.
        val index = (obj as Number).toInt()
        // The element is only read (failing for an index out of range); the result is always null.
        when (selector) {
            0 -> list[index]
            1 -> list[index]
            else -> list[index]
        }
        return null
    }
}
