package provider

import app.sync.ScreenAlertSyncManager
import app.userdata2.UserData
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored user data the cheque reminder upsert-confirm screen watches
 * (PelmeLiaUpsertConfirmViewModel): the pre-login repository's mapped user data, whose
 * hasShownPelmeLiaUpdateTimeHint tells whether the update-time hint is still to be shown
 * (ReminderErrorCollector queues it). Null until the store has been read.
 */
class StateProvider(private val repository: ScreenAlertSyncManager) {
    fun stateFlow(): StateFlow<UserData?> = repository.screenAlertFlow
}
