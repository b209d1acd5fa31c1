/*
 * On logout, takes the current alert map from the pre-login repository's screenAlertFlow, drops
 * viewers as the inner comment describes, and saves the result back.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import app.sync.ScreenAlertSyncManager
import kotlinx.coroutines.launch
import screen.alert.domain.AlertLevel
import mobile.banking.datastore.model.ScreenAlertCacheItem

fun ApplicationViewModel.logoutScreenAlerts() = viewModelScope.launch {
    depositUpdateService.preLoginRepository
        .run {

            // The repository must be a ScreenAlertSyncManager for this cast to pass.
            this as ScreenAlertSyncManager
            (screenAlertFlow.value?.screenAlerts as Map<String, ScreenAlertCacheItem>?)?.run {
                // viewers are kept only for alerts of the first alert level
                this.mapValues { entry ->
                    entry.value.copy(
                        viewers = if (entry.value.repeat == AlertLevel.NOT_REPEAT) entry.value.viewers else null
                    )
                }
                    .apply {
                        // A null flow value or alert map saves nothing; otherwise saveScreenAlerts
                        // receives a LinkedHashMap copy in the same key order.
                        saveScreenAlerts(LinkedHashMap(this))
                    }
            }
        }

}
