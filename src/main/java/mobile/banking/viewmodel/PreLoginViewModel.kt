/*
 * Sets up the pre-login screen. On creation it enqueues the FetchScreenAlertsWorker and, while a
 * stored preference is false or unset, launches an OTP-preference clearing task on the IO context.
 * It then exposes posted alerts mapped into Event-wrapped AlertsState values.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.launch
import mobile.banking.data.prelogin.worker.FetchScreenAlertsWorker
import mobile.banking.util.AppHelper
import prelogin.PreLoginRepository
import wallet.state.WalletState

class PreLoginViewModel(
    application: Application,
    val preLoginRepository: PreLoginRepository,
    workManager: WorkManager,
) : BaseViewModel(application) {

    init {
        try {
            // The screen alerts fetch is enqueued only once, guarded by a shared flag
            if (!WalletState.hasPending) {
                val screenAlertWorkRequest =
                    OneTimeWorkRequestBuilder<FetchScreenAlertsWorker>().build()
                workManager.enqueueUniqueWork(
                    "screenAlertWorkRequest",
                    ExistingWorkPolicy.KEEP,
                    screenAlertWorkRequest,
                )
                WalletState.hasPending = true
            }

        } catch (e: Exception) {
            e.message
        }

        // The preference default is false, so on a fresh install the task runs.
        if (AppHelper.getPrefBooleanOrDefault("otpPreference58937589dhfd", false).not()) {
            viewModelScope.launch(coroutineContextIO(), block = { ClearOtpPreferencesTask(2, null).invokeSuspend(Unit) })
        }
    }

    val alerts = MutableLiveData<List<Any>?>()

    val statusLiveData = MutableLiveData<Any?>()

    val dialogState = MutableLiveData<Any?>()

    /**
     * A non-empty list gives AlertsState(list), while null or an empty list gives
     * AlertsState(null). Either way, each update yields a new Event.
     */
    val mappedAlerts = alerts.map { response ->
        if (!response.isNullOrEmpty()) {
            Event(AlertsState(response))
        } else {
            Event(AlertsState(null))
        }
    }


}
