package loader

import app.imageloader.ImageManagerHolder
import com.bumptech.glide.load.engine.cache.DiskCache

/**
 * Glide's disk cache factory for the app: ImageManagerHolder builds the cache in the cache folder of
 * application (an ApplicationHolder).
 */
class DiskCacheFactory(val application: Any?) : DiskCache.Factory {

    override fun build(): DiskCache? = ImageManagerHolder(this).getDiskCache()
}
