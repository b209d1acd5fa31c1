package cachemapper

import app.userdata2.UserData
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.datastore.model.UserProto
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.EnumEntriesHelper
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

    /** The stored item back as the domain alert, field for field (StateMappingCollector 9's alert map). */
    fun toDomainEntity(item: ScreenAlertCacheItem): ScreenAlertResponseDomainItem =
        ScreenAlertResponseDomainItem(
            version = item.version,
            title = item.title,
            message = item.message,
            repeat = item.repeat,
            contentType = item.contentType,
            viewers = item.viewers,
        )

    /**
     * What ScreenAlertSyncManager.screenAlertFlow holds: the stored user data with its alerts as
     * domain items (null while the store has no value); the hint flag is the one kept for the
     * logged-in user's mobile number.
     */
    fun mapAlertCache(proto: UserProto?): UserData? =
        proto?.let { EnumEntriesHelper.mapUserDataToScreenAlertModel(it, SessionState.getMobileNumber(), this) }
}
