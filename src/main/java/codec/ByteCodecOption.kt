package codec

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The sim card charge confirm view model's dispatcher holder (its `dispatcher` parameter); the
 * view model keeps it and reads nothing of it.
 */
class ByteCodecOption(@JvmField val dispatcher: CoroutineDispatcher)
