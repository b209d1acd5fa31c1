/*
 * Holds the video authentication route's state: the navigation model decoded from the route, a
 * hint flag backed by a stored preference so the hint is not shown again once dismissed, and a
 * recording flag the video screen updates.
 */
package mobile.banking.presentation.account.register.ui.videoauthentication

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.util.AppHelper
import kotlinx.coroutines.CoroutineDispatcher as t_2

@StabilityInferred(parameters = 0)
class VideoRouteViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: t_2
) : AndroidViewModel(application) {

    /**
     * Falls back to a default model when the route carries none.
     */
    val navigationModel: EvrabexNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.VideoAuthentication>(EvraBexRegisterScreens.VideoAuthentication.typeMap)
            .neoNavigationModel ?: EvrabexNavigationModel()

    /**
     * Reads the stored flag, and shows the hint when it was never written.
     */
    val _shouldShowHintState = MutableStateFlow(AppHelper.getPrefBooleanOrDefault("evraBexShouldShowGalnoNix", true))
    val shouldShowHintFlow = _shouldShowHintState.asStateFlow()

    /**
     * Starts false; the video screen sets it while a recording runs.
     */
    val _isUploadingState = MutableStateFlow(false)
    val isUploadingFlow = _isUploadingState.asStateFlow()

    fun onVideoRecordingStateChanged(isRecording: Boolean) {
        // The flag passed in mirrors whether a recording is running.
        _isUploadingState.value = isRecording
    }

    /**
     * The hint is shown once: the stored flag and the state both turn false.
     */
    fun disableShouldShowHint() {
        AppHelper.putPrefBoolean("evraBexShouldShowGalnoNix", false)
        _shouldShowHintState.value = false
    }
}
