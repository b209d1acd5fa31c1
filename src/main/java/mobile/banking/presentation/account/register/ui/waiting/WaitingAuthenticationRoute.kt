/*
 * Shows the registration waiting screen and drives it from the view model. The route collects the
 * view model's flows into Compose state, shows the head of the response queue and then removes it,
 * and moves on to another screen when the view state changes after a response has arrived. The
 * stateless screen draws a status icon, a title, one row per registration step and an optional
 * confirm button. The video-capture step row alone gets a hint and a retry action, which either
 * re-runs the video comparison or goes back to video capture.
 */
package mobile.banking.presentation.account.register.ui.waiting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.register.composable.JCAuthenticationItem
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import common.model.EvrabexRegistrationStepModel as NeobankRegistrationStepModel
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.common.NeobankDimensions
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.TitleText

/**
 * Reads every input from the view model's flows, so each emission recomposes this function.
 * Navigation happens only through the three callbacks passed in, and the confirm button forwards
 * straight to the view model's fireStateEvent.
 */
@Composable
fun WaitingAuthenticationRoute(
    model: WaitingAuthenticationViewModel = hiltViewModel(),
    goToVideoAuthenticationScreen: () -> Unit,
    goToCreateUserResult: (String) -> Unit,
    goToIdentifyInformationScreen: (EvrabexNavigationModel) -> Unit,
) {
    // This flow is collected with plain collectAsState rather than the lifecycle-aware collector
    // used for the others. Its value becomes the confirm button's loading flag.
    val isProgressBarShown by model.eventFlow.collectAsState()
    val telroNixWaitingViewState by model.viewStateFlow.collectAsStateWithLifecycle()
    val responseStateMessage by model.queueFlow.collectAsStateWithLifecycle()
    val stepsItem by model.stepsItem.collectAsStateWithLifecycle()
    val currentStateIconId by model.currentStateIconId.collectAsStateWithLifecycle()
    val currentStateTitleId by model.currentStateTitleId.collectAsStateWithLifecycle()
    val videoStateErrorMessage by model.videoStateErrorMessage.collectAsStateWithLifecycle()
    val videoErrorButtonTitleId by model.videoErrorButtonTitle.collectAsStateWithLifecycle()
    val shouldShowButton by model.shouldShowButton.collectAsStateWithLifecycle()
    val buttonTitleStringResource by model.buttonTitleStringResource.collectAsStateWithLifecycle()
    val isAllowedToNavigateToIdentifyScreen by
    model.isAllowedToNavigateToIdentifyScreen.collectAsStateWithLifecycle()
    val evrabexNavigationModel by model.navigationModelFlow.collectAsStateWithLifecycle()

    // Only the head of the queue is read. A dialog is shown only for INSTANCE messages. Its title
    // resource is empty while the state is StateInquirySuccess and the generic error string in
    // every other state.
    responseStateMessage?.response?.let { response ->
        if (response.messageType == ErrorTypes.INSTANCE) {
            val errorType =
                if (telroNixWaitingViewState is TelroNixWaitingViewState.StateInquirySuccess) {
                    stringResource(R.string.empty)
                } else {
                    stringResource(R.string.error)
                }
            ShowErrorMessage(response.uiComponentType, response.message, errorType)
        }
        // A SideEffect runs after the composition is applied, so the head event is dropped only
        // once this frame has used it. It runs for every response, including ones that show no
        // dialog, which lets the next queued event come up on the following recomposition.
        SideEffect { model.removeFirstEvent() }
    }

    // Navigates onward once a response has arrived for the current view state
    LaunchedEffect(key1 = telroNixWaitingViewState) {
        // The effect restarts only when the view state changes, and it reads the response and
        // flags from the composition that launched it. If the state changes while the queue is
        // empty, no navigation happens, and a response that arrives later does not trigger it
        // unless the state changes again.
        if (responseStateMessage != null) {
            when (val state = telroNixWaitingViewState) {
                is TelroNixWaitingViewState.CreateUserSuccess -> state.username?.let { username ->
                    goToCreateUserResult(username)
                }

                is TelroNixWaitingViewState.StateInquirySuccess -> {
                    // Even after a successful inquiry, the identify screen opens only when the
                    // view model allows it, and it receives the latest navigation model.
                    if (isAllowedToNavigateToIdentifyScreen)
                        goToIdentifyInformationScreen(evrabexNavigationModel)
                }

                else -> {}
            }
        }
    }

    // String resource ids are resolved here, except the button title, which the screen resolves
    // itself. For the retry action: with a video error message present, tapping it sends
    // TelroNixVideoCompare again. Without one, it returns to video capture.
    WaitingAuthenticationScreen(
        currentStateIconId = currentStateIconId,
        currentStateTitleId = currentStateTitleId,
        videoErrorMessage = videoStateErrorMessage,
        videoErrorButtonTitle = stringResource(id = videoErrorButtonTitleId),
        isOkButtonLoading = isProgressBarShown,
        shouldShowButton = shouldShowButton,
        buttonTitleId = buttonTitleStringResource,
        stateList = stepsItem,
        onVideoTryAgain = {
            if (videoStateErrorMessage != null)
                model.setStateEvent(TelroNixWaitingStateEvent.TelroNixVideoCompare)
            else
                goToVideoAuthenticationScreen()
        },
        onOkButtonClick = model::fireStateEvent
    )
}

/**
 * Holds no state of its own; everything it shows and every click comes from its parameters, which
 * is what lets the preview below render it with constants.
 */
@Composable
fun WaitingAuthenticationScreen(
    modifier: Modifier = Modifier,
    @DrawableRes currentStateIconId: Int,
    @StringRes currentStateTitleId: Int,
    videoErrorMessage: String? = null,
    videoErrorButtonTitle: String? = null,
    isOkButtonLoading: Boolean,
    shouldShowButton: Boolean,
    @StringRes buttonTitleId: Int,
    stateList: List<NeobankRegistrationStepModel>,
    onVideoTryAgain: () -> Unit,
    onOkButtonClick: () -> Unit,
) {
    AppLayoutWithHeader(
        title = stringResource(R.string.register_customer_title),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MobileBankPaddings.superLargePadding,
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Spacer(modifier = Modifier.height(MobileBankPaddings.superLargePadding))
            // The icon is always tinted dim gray, whatever colours the drawable itself has.
            Image(
                painter = painterResource(currentStateIconId),
                contentDescription = stringResource(R.string.empty),
                modifier = Modifier.size(
                    NeobankDimensions.waitingIconWidth,
                    NeobankDimensions.waitingIconHeight
                ),
                colorFilter = ColorFilter.tint(MobileBankColors.dimGray)
            )
            TitleText(
                modifier = Modifier.padding(
                    vertical = MobileBankPaddings.standardPadding,
                ),
                text = stringResource(currentStateTitleId),
                maxLines = Int.MAX_VALUE,
                style = typography.h6.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            // Steps are matched by comparing titles. Only the item whose title equals the
            // CAPTURE_FACE_VIDEO step's title receives the video hint, the button text and the
            // retry callback. An empty list shows no rows, just the icon, the title and the
            // button.
            stateList.forEach { item ->
                if (item.title == NeobankRegistrationStep.CAPTURE_FACE_VIDEO.title) {
                    JCAuthenticationItem(
                        item = item,
                        state = item.status,
                        hint = videoErrorMessage,
                        text = videoErrorButtonTitle,
                        onClick = onVideoTryAgain
                    )
                } else {
                    JCAuthenticationItem(
                        item = item,
                        state = item.status,
                    )
                }
                // Each row is followed by a medium spacer, so N steps add N spacers, the last one
                // included.
                Spacer(modifier = Modifier.height(MobileBankPaddings.mediumPadding))
            }
            // Hidden entirely when shouldShowButton is false. When shown, the button displays a
            // loading indicator while isOkButtonLoading is true.
            if (shouldShowButton)
                LoginOkButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = buttonTitleId),
                    onClick = onOkButtonClick,
                    isLoading = isOkButtonLoading
                )
        }
    }
}

/**
 * Renders with an empty step list and no video error or button title, so only the icon, the
 * waiting title and the continue button appear.
 */
@Preview
@Composable
private fun WaitingAuthenticationScreenPreview() {
    WaitingAuthenticationScreen(
        currentStateIconId = R.drawable.waiting_authentication,
        currentStateTitleId = R.string.register_customer_waiting_title,
        isOkButtonLoading = false,
        shouldShowButton = true,
        buttonTitleId = R.string.cmd_continue,
        stateList = emptyList(),
        onVideoTryAgain = {},
        onOkButtonClick = {}
    )
}
