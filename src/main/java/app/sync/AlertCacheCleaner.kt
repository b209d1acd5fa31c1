package app.sync

class AlertCacheCleaner(
    private val owner: ScreenAlertSyncManager,
    private val key: String
) {
    // Removes the key from every cached alert's viewer set; yields null when nothing is cached
    suspend operator fun invoke(): Unit? {
        val currentAlerts = owner.userDataStore.userFlow.value?.screenAlerts
        // Each viewer set is copied before removal, so cached items are replaced through copy
        // rather than mutated in place.
        val cleaned = currentAlerts?.mapValues { (_, value) ->
            val viewers = value.viewers?.toMutableSet()
            viewers?.remove(key)
            value.copy(viewers = viewers)
        }

        // Every alert is written back even when none contained the key.
        return cleaned?.let { owner.userDataStore.saveAll(it) }
    }
}
