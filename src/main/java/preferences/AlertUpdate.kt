package preferences

import kotlin.coroutines.Continuation
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.datastore.model.UserProto

/**
 * The DataStore edit conversion.AlertCacheStore.saveScreenAlert runs: the stored alerts with the
 * item put under its key (PreferenceStore.putItem's edit). The continuation argument is the R8
 * lambda's completion; it is not used.
 */
class AlertUpdate(
    private val key: String?,
    private val item: ScreenAlertCacheItem?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(stored: Any?): Any? {
        val proto = stored as UserProto
        if (key == null || item == null) return proto
        return proto.copy(screenAlerts = proto.screenAlerts.orEmpty() + (key to item))
    }
}
