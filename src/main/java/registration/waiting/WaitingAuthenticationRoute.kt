/*
 * Connects the waiting-authentication view model to its screen. It collects the model's flows into
 * Compose state and shows queued message dialogs, taking them off the queue one by one. It reruns
 * the navigation effect when the view state changes and passes the collected values to the screen
 * layout. The effect's navigate-to-video slot receives goToIdentifyInformationScreen. So an
 * inquiry success leads to the identify-information screen, and the video screen is reached only
 * from the try-again button.
 */
package registration.waiting

import androidx.compose.material3.sc
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.appLayoutWithHeader
import app.state.ProcessingState
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState.StateInquirySuccess
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel
import mobile.banking.viewmodel.showMessageDialog

@Composable
fun waitingAuthenticationRoute(
    model: WaitingAuthenticationViewModel = hiltViewModel(),
    goToVideoAuthenticationScreen: (EvrabexNavigationModel) -> Unit,
    goToCreateUserResult: (String) -> Unit,
    goToIdentifyInformationScreen: (EvrabexNavigationModel) -> Unit,
    goToSetPassword: (String?, String?) -> Unit
) {
    // collectAsState keeps collecting while composed whatever the lifecycle state, unlike the
    // lifecycle-aware collectors below.
    val isVideoReady = model.eventFlow.collectAsState()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val queueState = model.queueFlow.collectAsStateWithLifecycle()
    val timerStates = model.timerState.collectAsStateWithLifecycle()
    val messageResId = model.messageState.collectAsStateWithLifecycle()
    val errorResId = model.errorState.collectAsStateWithLifecycle()
    val buttonText = model.buttonState.collectAsStateWithLifecycle()
    val videoStatusResId = model.videoStatusState.collectAsStateWithLifecycle()
    val isConfirmEnabled = model.confirmState.collectAsStateWithLifecycle()
    val cancelResId = model.cancelState.collectAsStateWithLifecycle()
    // The retry state is what gates navigation after an inquiry success.
    val canNavigate = model.retryState.collectAsStateWithLifecycle()
    val navigationModel = model.navigationModelFlow.collectAsStateWithLifecycle()

    // With no queued entry or no response, no dialog is shown and nothing is removed.
    queueState.value?.response?.let { response ->
        if (response.messageType == ErrorTypes.INSTANCE) {
            // During an inquiry success the dialog uses the resource named empty, while any other
            // state uses the error resource.
            val messageText = when (viewState.value) {
                is StateInquirySuccess -> stringResource(R.string.empty)
                else -> stringResource(R.string.error)
            }
            showMessageDialog(response.uiComponentType, response.message, messageText)
        }
        // Removal runs after composition commits, not during it. The queue change then recomposes
        // this block with the next entry, so a queue of three needs three passes.
        SideEffect(model::removeFirstEvent)
    }

    // Keyed on the view state, so the effect reruns only when that value changes. A change in
    // canNavigate alone does not trigger it.
    LaunchedEffect(viewState.value) {
        waitingAuthenticationEffect(
            goToIdentifyInformationScreen,
            goToSetPassword,
            viewState,
            goToCreateUserResult,
            canNavigate,
            navigationModel
        )
    }

    // isLoading is true only for ProcessingState, and the video status resource id is resolved to
    // text here.
    waitingAuthenticationScreen(
        modifier = null,
        messageResId = messageResId.value,
        errorResId = errorResId.value,
        isLoading = viewState.value is ProcessingState,
        buttonText = buttonText.value,
        videoStatusText = stringResource(videoStatusResId.value),
        isVideoReady = isVideoReady.value,
        isConfirmEnabled = isConfirmEnabled.value,
        cancelResId = cancelResId.value,
        stateList = timerStates.value,
        onVideoTryAgain = { goToVideoAuthenticationScreen(navigationModel.value) },
        onOkButtonClick = model::fireStateEvent
    )
}

/**
 * Wraps the content in the header layout titled with the register-customer string and hands every
 * display value and both click handlers to sc.
 */
@Composable
fun waitingAuthenticationScreen(
    modifier: Modifier?,
    messageResId: Int,
    errorResId: Int,
    isLoading: Boolean,
    buttonText: String?,
    videoStatusText: String?,
    isVideoReady: Boolean,
    isConfirmEnabled: Boolean,
    cancelResId: Int,
    stateList: List<Any?>,
    onVideoTryAgain: () -> Unit,
    onOkButtonClick: () -> Unit
) {
    // The content is always laid out with the default Modifier.
    appLayoutWithHeader(
        stringResource(R.string.register_customer_title),
        content = rememberComposableLambda(
            513279054,
            true,
            sc(
                Modifier,
                isConfirmEnabled,
                cancelResId,
                isVideoReady,
                onOkButtonClick,
                messageResId,
                errorResId,
                stateList,
                isLoading,
                buttonText,
                videoStatusText,
                onVideoTryAgain
            )
        ) as @Composable () -> Unit
    )
}
