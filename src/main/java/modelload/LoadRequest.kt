package modelload

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher

/** One load a SourceLoader runs: the key of the source and the fetcher that reads it. */
class LoadRequest(val key: Key, val fetcher: DataFetcher<*>)
