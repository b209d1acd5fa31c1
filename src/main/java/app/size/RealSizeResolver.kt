package app.size

/** Resolves to a fixed, already known [Size]. */
data class RealSizeResolver(val size: Size) : SizeResolver {
    /**
     * Returns the stored size unchanged on every call.
     */
    override suspend fun size(): Size = size
}
