package stream.function

/** Turns what it is given into what it gives back. */
interface Operator {
    fun call(o: Any?): Any?
}
