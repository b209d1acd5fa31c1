package image.result

import coil3.Image
import coil3.memory.MemoryCache
import coil3.decode.DataSource
import coil3.request.ImageRequest

/**
 * A successful result of executing a request.
 *
 * @param image The image that was loaded.
 * @param request The request that was executed.
 */
data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult
