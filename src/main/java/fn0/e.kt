package fn0

/** A source that hands its result holder to a(), under the name R8 gave it (the chat store callbacks). */
fun interface e {
    fun a(result: Any?)
}
