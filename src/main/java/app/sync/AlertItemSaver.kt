/*
 * Maps one domain alert to its cache form and stores it in the owner's user data store under the
 * given key.
 */
package app.sync

import screen.alert.domain.ScreenAlertResponseDomainItem

class AlertItemSaver(
    private val owner: ScreenAlertSyncManager,
    private val key: String,
    private val entity: ScreenAlertResponseDomainItem
) {
    suspend operator fun invoke() {
        owner.userDataStore.putItem(
            key,
            owner.screenAlertCacheMapper.toCacheItem(entity)
        )
    }
}
