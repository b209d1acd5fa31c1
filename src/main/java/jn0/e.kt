package jn0

/** A function on one value, under the name R8 gave it (RecordStore's a_4, the chat callbacks). */
fun interface e {
    fun a_4(value: Any?): Any?
}
