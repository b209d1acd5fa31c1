package mobile.banking.viewmodel

import mobile.banking.util.Resource
import app.sync.ScreenAlertSyncManager

/**
 * Posts loading before the fetch; if the fetch or mapping throws, no success or error follows, so
 * observers stay in loading.
 */
suspend fun PreLoginViewModel.PreLoginLoadCoroutine() {
    try {
        dialogState.postValue(Resource.newLoading())
        (preLoginRepository as ScreenAlertSyncManager).fetchPreLoginConfig()
            .let { dialogState.postValue(Resource.newSuccess(ResponseMappers.mapResult(it))) }

    } catch (e: Exception) {
        // The failure is not reported; only its message is read.
        e.message

    }
}
