package remotemapper

import mobile.banking.datastore.model.ScreenAlertCacheItem
import remotemodel.ScreenAlertEntity
import screen.alert.domain.AlertLevel
import screen.alert.domain.ContentType

/**
 * Turns a network screen alert into the cached item ScreenAlertSyncManager stores: frequency and
 * content type are matched by constant name (an unknown name gives null), viewers start empty
 * (null); the sync keeps cached viewers itself where it must.
 */
class ScreenAlertResponseApiMapper {
    fun toScreenAlertCacheItem(entity: ScreenAlertEntity): ScreenAlertCacheItem =
        ScreenAlertCacheItem(
            version = entity.version,
            title = entity.title,
            message = entity.message,
            repeat = AlertLevel.entries.firstOrNull { it.name == entity.frequency },
            contentType = ContentType.entries.firstOrNull { it.name == entity.contentType },
            viewers = null,
        )
}
