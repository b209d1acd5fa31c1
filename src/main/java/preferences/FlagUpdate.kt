package preferences

import kotlin.coroutines.Continuation
import mobile.banking.datastore.model.UserProto

/**
 * The DataStore edit conversion.AlertCacheStore.saveFlag runs: the stored Boolean map with the
 * value put under its key (PreferenceStore.saveBoolean's edit). The continuation argument is the
 * R8 lambda's completion; it is not used.
 */
class FlagUpdate(
    private val key: String?,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(stored: Any?): Any? {
        val proto = stored as UserProto
        if (key == null) return proto
        return proto.copy(hasShownPelmeLiaUpdateTimeHint = proto.hasShownPelmeLiaUpdateTimeHint + (key to value))
    }
}
