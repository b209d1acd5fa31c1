package prelogin

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import screen.alert.domain.ScreenAlertResponseDomainItem

/**
 * Screen-alert use case over the pre-login repository: keeps the alerts in sync and records who has
 * seen an alert.
 */
class PreLoginRepository(
    val repository: repository.PreLoginRepository,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun fetchScreenAlerts() = withContext(dispatcher) { repository.syncScreenAlerts() }

    /**
     * Adds [token] to the viewers of the alert stored under [tag].
     */
    suspend fun addTagSuspend(tag: String, item: ScreenAlertResponseDomainItem, token: String) =
        withContext(dispatcher) {
            val viewers = item.viewers?.toMutableSet() ?: LinkedHashSet()
            viewers.add(token)
            repository.saveAlertItem(tag, item.copy(viewers = viewers))
        }
}
