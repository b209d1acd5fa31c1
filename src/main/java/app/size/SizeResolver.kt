package app.size

/** Gives the size a request is to be loaded at (RealSizeResolver's form: a size known up front). */
interface SizeResolver {
    suspend fun size(): Size
}
