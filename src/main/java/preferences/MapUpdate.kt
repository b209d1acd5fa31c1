package preferences

import kotlin.coroutines.Continuation
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.datastore.model.UserProto

/**
 * The DataStore edit conversion.AlertCacheStore.saveMap runs: the stored alerts replaced by the
 * given map (PreferenceStore.saveAll's edit). The continuation argument is the R8 lambda's
 * completion; it is not used.
 */
class MapUpdate(
    private val map: HashMap<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(stored: Any?): Any? =
        (stored as UserProto).copy(screenAlerts = map as Map<String, ScreenAlertCacheItem>?)
}
