package preferences

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.datastore.model.UserProto
import mobile.core.model.common.SimCardOperator

/**
 * The user's DataStore (UserProto) as ServiceComponent.createUserDataStore hands it out: the store,
 * the scope its state is kept in, and the saves its callers make (the screen-alert sync, the SIM
 * charge report's operator, the cheque reminder's hint flag). Written from those callers and from
 * the R8 copy of this role in conversion.AlertCacheStore: a failed write is swallowed and leaves the
 * stored data unchanged.
 */
class PreferenceStore(
    val dataStore: DataStore<UserProto>,
    val coroutineScope: CoroutineScope,
) {
    /** The stored data, null until the store has been read. */
    val userFlow: StateFlow<UserProto?> = dataStore.data.stateIn(coroutineScope, SharingStarted.Eagerly, null)

    val data: StateFlow<UserProto?>
        get() = userFlow

    suspend fun putItem(key: String, item: ScreenAlertCacheItem) =
        update { it.copy(screenAlerts = it.screenAlerts.orEmpty() + (key to item)) }

    suspend fun saveAll(map: Map<String, ScreenAlertCacheItem>) =
        update { it.copy(screenAlerts = map) }

    suspend fun saveSimOperator(operator: SimCardOperator) =
        update { it.copy(defaultTorviToReportOperator = operator.name) }

    suspend fun saveBoolean(key: String, value: Boolean) =
        update { it.copy(hasShownPelmeLiaUpdateTimeHint = it.hasShownPelmeLiaUpdateTimeHint + (key to value)) }

    private suspend fun update(transform: (UserProto) -> UserProto) {
        try {
            dataStore.updateData { transform(it) }
        } catch (e: Exception) {
            e.message
        }
    }
}
