package mobile.banking.presentation.account.register.ui.videoauthentication

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.composables2.BaseViewModel2
import videoresult.VideoAuthenticationInitial
import upload.UploadVideoResult as VideoAuthenticationResult
import account.onboarding.TelroNixRepository as VideoRepository

@StabilityInferred(parameters = 0)
class EvrabexVideoViewModel(
    application: Application,
    private val videoRepository: VideoRepository
) : BaseViewModel2<VideoAuthenticationResult>(application) {

    val hintVisibleState = MutableLiveData(false)
    /**
     * Exposes the same mutable instance as the state above, not a read-only view.
     */
    val hintVisible = hintVisibleState
    /**
     * The result stream is turned into LiveData once, at construction.
     */
    val uiState = viewStateFlow.asLiveData()

    override fun onViewStateChanged(data: VideoAuthenticationResult) {
        setViewState(data)
    }

    override fun createInitialState(): VideoAuthenticationResult {
        return VideoAuthenticationInitial
    }
}
