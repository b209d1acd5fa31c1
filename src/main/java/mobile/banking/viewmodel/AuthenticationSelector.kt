/*
 * Maps a fixed case number, set at construction, to one view-model operation so that a single
 * function object can be passed around. Invoking it either returns an observable result holder or
 * starts a background request with the given argument. The read cases ignore the argument, and the
 * launch cases return the started Job rather than a result.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity
import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity
import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity

// Cases 0-4 and else return a live data of the view model; 5-9 launch a request on the IO dispatcher.
class AuthenticationSelector(private val viewModel: AuthenticationViewModel, private val which: Int): kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? {
        return when (which) {
            0 -> viewModel.stateLiveData
            1 -> viewModel.messageLiveData
            2 -> viewModel.errorLiveData
            3 -> viewModel.progressLiveData
            4 -> viewModel.statusLiveData
            5 -> {
                // The cast of obj runs inside the coroutine. A wrong argument type therefore fails
                // on the IO thread, after the Job has already been returned.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AuthStateFetchCoroutine(viewModel, obj as String)
                }
            }

            6 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AuthenticationShahkarSuspend(viewModel, obj as DigitalSignShahkarRequestEntity)
                }
            }

            7 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // This case calls a view-model method directly instead of building a separate
                    // object.
                    viewModel.birthdayAuthentication(obj as DigitalSignBirthdayRequestEntity)
                }
            }

            8 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AuthenticationCardSerialSuspend(viewModel, obj as DigitalSignCardSerialRequestEntity)
                }
            }

            9 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    VideoUploadAuthenticationCoroutine(obj as String, viewModel.getApplication(), viewModel)()
                }
            }

            else -> viewModel.resultLiveData
        }
    }
}
