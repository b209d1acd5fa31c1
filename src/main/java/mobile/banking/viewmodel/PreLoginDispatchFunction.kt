package mobile.banking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.util.Resource

/**
 * The switch-map step of the start screen: kind 0 answers each alerts event by running the
 * update check (at most three seconds, PreLoginDelayCoroutine) and hands back the LiveData it
 * posts to. A check that fails or times out posts an error, which lets the start go on.
 */
class PreLoginDispatchFunction(
    private val viewModel: PreLoginViewModel,
    private val kind: Int
) : (Event<AlertsState>) -> LiveData<Any?> {

    override fun invoke(event: Event<AlertsState>): LiveData<Any?> {
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
            try {
                PreLoginDelayCoroutine(viewModel).invoke()
            } catch (e: Exception) {
                viewModel.statusLiveData.postValue(Resource.newError(null, e.message))
            }
        }
        return viewModel.statusLiveData
    }
}
