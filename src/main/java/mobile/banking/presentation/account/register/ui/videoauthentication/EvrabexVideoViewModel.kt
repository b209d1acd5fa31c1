package mobile.banking.presentation.account.register.ui.videoauthentication

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import java.io.File
import kotlinx.coroutines.flow.flow
import loan.event.ResponseStateMessage
import upload.TelroNixUploadVideo
import upload.UploadVideoResultMapper
import upload.UploadVideoSuccess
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

    /** The upload's inquiry result, or null while there is none (the route navigates on it). */
    val viewState: LiveData<UploadVideoSuccess?> = uiState.map { it as? UploadVideoSuccess }

    /** The head of the message queue (the route shows an error one and clears it). */
    val stateMessageEvent: LiveData<ResponseStateMessage?> = queueFlow.asLiveData()

    /** Whether a video is being recorded, passed up to the route. */
    val isVideoRecording = MutableLiveData(false)

    fun clearStateMessage() = removeFirstEvent()

    /** Uploads the recorded video at [filePath] (the fragment's continue button). */
    fun startVideoRequest(filePath: String) {
        val event = TelroNixUploadVideo(filePath)
        handleStateEvent(event, flow {
            emit(UploadVideoResultMapper(videoRepository.uploadDocument(File(filePath)), event).map())
        })
    }

    override fun onViewStateChanged(data: VideoAuthenticationResult) {
        setViewState(data)
    }

    override fun createInitialState(): VideoAuthenticationResult {
        return VideoAuthenticationInitial
    }

    /** Drops the upload's answer once it is handled (the state goes back to the initial one). */
    fun clearUploadResult() = setViewState(createInitialState())
}
