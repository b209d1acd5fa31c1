package cachemapper

import mobile.banking.datastore.model.ScreenAlertCacheItem
import screen.alert.domain.ScreenAlertResponseDomainItem

/**
 * The screen-alert cache mapper the pre-login repository (ScreenAlertSyncManager) holds: a fetched
 * alert becomes the item stored in the user DataStore, field for field. Written from its callers
 * (AlertItemSaver, DomainEntityMapper).
 */
class DomainMapper {

    fun toCacheItem(item: ScreenAlertResponseDomainItem): ScreenAlertCacheItem =
        ScreenAlertCacheItem(
            version = item.version,
            title = item.title,
            message = item.message,
            repeat = item.repeat,
            contentType = item.contentType,
            viewers = item.viewers,
        )
}
