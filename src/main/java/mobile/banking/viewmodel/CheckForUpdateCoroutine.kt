package mobile.banking.viewmodel

import app.sync.ScreenAlertSyncManager
import mobile.banking.util.Resource

/**
 * Asks the server whether this version must or may be updated and posts the answer to
 * [PreLoginViewModel.statusLiveData]: success with the CheckForUpdateResponseEntity, or an error.
 */
class CheckForUpdateCoroutine(private val viewModel: PreLoginViewModel) {

    suspend operator fun invoke() {
        viewModel.statusLiveData.postValue(Resource.newLoading<Any?>())
        val response = (viewModel.preLoginRepository.repository as ScreenAlertSyncManager).checkAppUpdate()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            viewModel.statusLiveData.postValue(Resource.newSuccess(body))
        } else {
            viewModel.statusLiveData.postValue(Resource.newError(null, response.message()))
        }
    }
}
