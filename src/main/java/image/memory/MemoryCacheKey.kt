package image.memory

/** The memory cache key of a result (image.result.SuccessResult): coil's memory cache key. */
typealias MemoryCacheKey = coil3.memory.MemoryCache.Key
