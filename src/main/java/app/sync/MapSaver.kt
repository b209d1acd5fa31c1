/*
 * Saves a map of cache items that is already built to the owner's user data store in one call.
 */
package app.sync

import mobile.banking.datastore.model.ScreenAlertCacheItem

class MapSaver(
    private val owner: ScreenAlertSyncManager,
    private val map: HashMap<String, ScreenAlertCacheItem>
) {
    suspend operator fun invoke() {
        owner.userDataStore.saveAll(map)
    }
}
