package remotemapper

import app.alert.mapping.toScreenAlertCacheItem as mapAlert
import mobile.banking.datastore.model.ScreenAlertCacheItem
import remotemodel.ScreenAlertEntity

/**
 * Turns a network screen alert into the cached item ScreenAlertSyncManager stores, through the
 * entity's mapping in app.alert.mapping (frequency and content type by constant name); viewers
 * start empty, and the sync keeps cached viewers itself where it must.
 */
class ScreenAlertResponseApiMapper {
    fun toScreenAlertCacheItem(entity: ScreenAlertEntity): ScreenAlertCacheItem = entity.mapAlert()
}
