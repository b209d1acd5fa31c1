/*
 * Converts every domain alert in the map to a cache item, keeping each key, and saves them all in
 * one call.
 */
package app.sync

import screen.alert.domain.ScreenAlertResponseDomainItem

class DomainEntityMapper(
    private val owner: ScreenAlertSyncManager,
    private val entities: Map<String, ScreenAlertResponseDomainItem>
) {
    suspend operator fun invoke() {
        owner.userDataStore.saveAll(entities.mapValues { owner.screenAlertCacheMapper.toCacheItem(it.value) })
    }
}
