package jn0

/** A consumer of one value, under the name R8 gave it (the chat module's result callbacks). */
fun interface b_2 {
    fun a(value: Any?)
}
