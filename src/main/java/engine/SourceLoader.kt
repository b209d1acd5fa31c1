package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.ModelLoader

/**
 * Loads a source for an image request: the load running now, the data parked for the cache, and
 * the callback told when a fetch is ready or failed (io.sentry.k2_2 is the fetcher's callback).
 */
class SourceLoader(val helper: Helper, val callback: Callback, val originalKey: Key?) {
    var currentLoad: ModelLoader.LoadData<*>? = null
    var pendingData: Any? = null

    class Helper(val cachePolicy: DiskCacheStrategy)

    interface Callback {
        fun reschedule()
        fun onFetchReady(key: Key?, data: Any?, fetcher: DataFetcher<*>?, dataSource: DataSource?, attemptedKey: Key?)
        fun onFetchFailed(attemptedKey: Key?, e: Exception?, fetcher: DataFetcher<*>?, dataSource: DataSource?)
    }
}
