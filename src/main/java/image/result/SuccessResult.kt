package image.result

import image.ImageDrawable
import image.memory.MemoryCacheKey
import image.source.DataSource
import coil3.request.ImageRequest as LiveDataObserver2

/**
 * A successful result of executing a request.
 *
 * @param image The image that was loaded.
 * @param request The request that was executed.
 */
data class SuccessResult(
    override val image: ImageDrawable,
    override val request: LiveDataObserver2,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : CloseableRegistry
