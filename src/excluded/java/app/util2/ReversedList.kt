package app.util2

class ReversedList<T>(val delegate: List<T>) : AbstractSizedList(0) {

    override fun listIterator(): ListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> = ReversedListIterator(this, index)


    override fun get(index: Int): T {
        if (index < 0 || index > lastIndex) {
            throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
        }
        // Mirrors the index: with five elements, index 1 reads delegate index 3.
        return delegate.get(index = lastIndex - index)
    }

    override fun getSize(): Int = delegate.size

    override fun iterator(): Iterator<T> = ReversedListIterator(this, 0)
}
