package mobile.banking.presentation.account.register.ui.videoauthentication

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.LifecycleOwner
import app.enums.AuthenticationStep
import loan.event.Response2
import mobile.banking.databinding.FragmentContainerBindingBase2 as VideoAuthenticationHolderBinding
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel

/**
 * Written from its caller (app.fragment.support.EvraBexVideoAuthenticationRoute): hosts the video fragment in a
 * composable, as this package's route does, and hands the fragment's states to the caller's callbacks: the
 * recording state, each response message, and each inquiry result's step with the recorded file's path. The
 * fragment fills the screen's content below the header.
 */
@Composable
fun EvraBexVideoAuthenticationFragment(
    navigationModel: EvrabexNavigationModel,
    context: Context,
    setSendingState: (Boolean) -> Unit,
    showResponseDialog: (Response2) -> Unit,
    dispatchNavigationResult: EvraBexVideoAuthenticationFragment.(AuthenticationStep?, String) -> Unit,
) {
    AndroidViewBinding(VideoAuthenticationHolderBinding::inflate, androidx.compose.ui.Modifier.fillMaxSize()) {
        val fragment = fragmentContainer.getFragment<EvraBexVideoAuthenticationFragment>()
        // The fragment owns the observers; those of the previous update are removed first.
        val owner: LifecycleOwner = fragment
        fragment.viewModel.viewState.removeObservers(owner)
        fragment.viewModel.stateMessageEvent.removeObservers(owner)
        fragment.viewModel.isVideoRecording.removeObservers(owner)
        fragment.viewModel.viewState.observe(owner) {
            it?.evraBexRegisterInquiryResult?.let { result ->
                fragment.dispatchNavigationResult(result.state ?: navigationModel.state, fragment.videoFilePath)
                fragment.viewModel.clearStateMessage()
            }
        }
        fragment.viewModel.stateMessageEvent.observe(owner) {
            it?.let { message ->
                showResponseDialog(message.response)
                fragment.viewModel.clearStateMessage()
            }
        }
        fragment.viewModel.isVideoRecording.observe(owner) { setSendingState(it) }
    }
}
