/*
 * Presents delegate in reverse order by mapping indices, with no copy; size follows the delegate
 * and iterators come from AbstractList.
 */
package app.util2

class ReversedList<T>(val delegate: List<T>) : AbstractList<T>() {

    override fun listIterator(): ListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> = super.listIterator(index)


    override fun get(index: Int): T {
        if (index < 0 || index > lastIndex) {
            throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
        }
        // Index 0 maps to the delegate's last element and lastIndex to its first.
        return delegate.get(index = lastIndex - index)
    }

    override val size: Int get() = delegate.size

    override fun iterator(): Iterator<T> = super.iterator()
}
