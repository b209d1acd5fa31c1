/*
 * Shows the video-authentication step of registration. A Compose route reads the hint and
 * recording flags from VideoRouteViewModel and gives callbacks to a screen that hosts
 * EvraBexVideoAuthenticationFragment through view binding. The screen watches LiveData on the
 * fragment's view model. It turns each inquiry result into navigation to the waiting screen or
 * into an error dialog, and sends recording changes back to the route view model. The info icon
 * opens the hint dialog only while the recording flag is false, and a pending hint request opens
 * the dialog and then calls disableShouldShowHint.
 */
package mobile.banking.presentation.account.register.ui.videoauthentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.databinding.FragmentContainerBindingBase2 as VideoAuthenticationHolderBinding
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ShowError
import mobile.banking.compose.widgets.AppLayoutWithHeader
import app.enums.AuthenticationStep as NeoRegisterAuthenticationState
import loan.event.ErrorTypes
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

@Composable
fun EvraBexVideoAuthenticationRoute(
    routeViewModel: VideoRouteViewModel = hiltViewModel(),
    navigateToWaitingScreen: (EvrabexNavigationModel) -> Unit,
    onNavigateToHintDialog: () -> Unit,
) {
    // Both flows are collected with the composition's lifecycle, so collection pauses while the
    // lifecycle is below STARTED, and a change in either value recomposes the route.
    val shouldShowHint = routeViewModel.shouldShowHintFlow.collectAsStateWithLifecycle()
    val isVideoRecording = routeViewModel.isUploadingFlow.collectAsStateWithLifecycle()
    val neoNavigationModel = routeViewModel.navigationModel
    EvraBexVideoAuthenticationScreen(
        evrabexNavigationModel = neoNavigationModel,
        onInfoClicked = remember(isVideoRecording, onNavigateToHintDialog) {
            { if (!isVideoRecording.value) onNavigateToHintDialog() }
        },
        onVideoRecordingStateChanged = routeViewModel::onVideoRecordingStateChanged,
        navigateToWaitingScreen = navigateToWaitingScreen
    )
    // This check runs during composition. The hint dialog is opened, and then
    // disableShouldShowHint is called on the view model.
    if (shouldShowHint.value) {
        onNavigateToHintDialog()
        routeViewModel.disableShouldShowHint()
    }
}


@Composable
private fun EvraBexVideoAuthenticationScreen(
    evrabexNavigationModel: EvrabexNavigationModel,
    onInfoClicked: () -> Unit,
    onVideoRecordingStateChanged: (Boolean) -> Unit,
    navigateToWaitingScreen: (EvrabexNavigationModel) -> Unit,
) {
    val context = LocalContext.current
    // The message is remembered across recompositions. While it holds text, ShowError is composed
    // with it, and each observer below sets it to show a new error.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    errorMessage.value?.let { ShowError(it) }
    AppLayoutWithHeader(
        title = stringResource(R.string.register_customer_title),
        rightAction = {
            Image(
                painter = painterResource(id = R.drawable.info),
                contentDescription = stringResource(id = R.string.capture_video_hint),
                modifier = Modifier
                    .size(MobileBankWidgetSizes.infoToolbarIconSize)
                    .clickableWithoutInteraction {
                        onInfoClicked()
                    },
                colorFilter = ColorFilter.tint(colorResource(R.color.main_Banner_Color_Normal)),
            )
        },
    ) {
        // A null customerExist is passed as false. CAPTURE_FACE_VIDEO's id marks the current step
        // in the stepper.
        JCEvrabexStepper(
            modifier = Modifier.fillMaxWidth()
                .padding(top = MobileBankPaddings.standardPadding),
            evrabexNavigationModel.customerExist ?: false,
            NeobankRegistrationStep.CAPTURE_FACE_VIDEO.id
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) makes the fragment container take the height left in the Column under the
            // stepper.
            AndroidViewBinding(
                VideoAuthenticationHolderBinding::inflate,
                modifier = Modifier
                    .padding(vertical = MobileBankPaddings.standardPadding)
                    .weight(1f)
            ) {
                // The update block runs on first layout and again on recomposition, and each run
                // removes the observers added by the previous run before adding new ones.
                val fragment =
                    fragmentContainer.getFragment<EvraBexVideoAuthenticationFragment>()
                // The observers are tied to the fragment's lifecycle, so they go away with the
                // fragment when this screen leaves.
                fragment.viewModel.viewState.removeObservers(fragment)
                fragment.viewModel.stateMessageEvent.removeObservers(fragment)
                fragment.viewModel.isVideoRecording.removeObservers(fragment)
                fragment.viewModel.viewState.observe(fragment) {
                    // A null state is ignored entirely, and clearStateMessage is not called for
                    // it.
                    if (it != null)
                    {
                        when (it.evraBexRegisterInquiryResult?.state) {
                            // no inquiry state yet: nothing to navigate to
                            null -> {}
                            NeoRegisterAuthenticationState.WAITING_FOR_VIDEO_CONFIRMATION,
                            NeoRegisterAuthenticationState.VIDEO_UPLOADED -> {
                                // The navigation model is copied with the inquiry state as the
                                // first argument. For example, VIDEO_UPLOADED reaches the waiting
                                // screen carrying VIDEO_UPLOADED.
                                navigateToWaitingScreen(evrabexNavigationModel.copy(it.evraBexRegisterInquiryResult.state))
                            }
                            // IMAGE_UPLOADED is the only state handled here that stays on this
                            // screen. It shows the video_confirm_error_message text and hides the
                            // fragment's content.
                            NeoRegisterAuthenticationState.IMAGE_UPLOADED -> {
                                val errorMessageText =
                                    context.getString(R.string.video_confirm_error_message)
                                errorMessage.value = errorMessageText
                                fragment.changeVisibility(show = false)
                            }
                            else -> {
                                navigateToWaitingScreen(evrabexNavigationModel.copy(it.evraBexRegisterInquiryResult.state))
                            }
                        }
                        // This runs after every non-null view state, including one with no inquiry
                        // state.
                        fragment.viewModel.clearStateMessage()
                    }
                }
                fragment.viewModel.stateMessageEvent.observe(fragment) {
                    it?.apply {
                        // Only messages of type INSTANCE reach the user. Messages of any other
                        // type are cleared without being shown.
                        if (response.messageType == ErrorTypes.INSTANCE) {
                            errorMessage.value = response.message.toString()
                            fragment.changeVisibility(show = false)
                        }
                        fragment.viewModel.clearStateMessage()
                    }
                }
                // Each recording flag is forwarded to the callback, which the route binds to the
                // view model's onVideoRecordingStateChanged.
                fragment.viewModel.isVideoRecording.observe(fragment) {
                    onVideoRecordingStateChanged(it)
                }
            }
        }
    }
}

/**
 * The preview uses a default EvrabexNavigationModel and no-op callbacks.
 */
@Preview
@Composable
private fun EvraBexVideoAuthenticationScreenPreview() {
    EvraBexVideoAuthenticationScreen(
        evrabexNavigationModel = EvrabexNavigationModel(),
        onInfoClicked = {},
        onVideoRecordingStateChanged = {},
        navigateToWaitingScreen = {}
    )
}
