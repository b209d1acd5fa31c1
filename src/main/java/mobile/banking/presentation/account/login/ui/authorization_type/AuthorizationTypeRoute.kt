/*
 * Shows the login step where the user picks how to get authorized: request a one-time code for the
 * current number or, when enabled, go change the phone number. AuthorizationTypeRoute collects
 * three view-model flows (view state, loading flag, message queue) and passes plain values and
 * callbacks into the stateless AuthorizationTypeScreen. A tap on the core button may first go
 * through the RECEIVE_SMS permission prompt before fireStateEvent is called. View-state changes
 * drive navigation, and queued error messages are shown and then removed one at a time.
 */
package mobile.banking.presentation.account.login.ui.authorization_type

import mobile.banking.session.AppSession
import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.domain.account.login.interactors.authorization.state.AuthorizationViewState
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.mobileBankSecondaryLoginButtonElevation
import mobile.banking.util.ToastUtil
import mobile.module.compose.components.JCExpandableText
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Binds the view model to the screen; the three navigation lambdas come from the caller and are
 * only invoked from the view-state effect or the second button's click.
 */
@Composable
fun AuthorizationTypeRoute(
    model: AuthorizationTypeViewModel = hiltViewModel(),
    navigateToPhoneNumberRequest:  () -> Unit,
    navigateToOTP: (navigationModel: DepositLoginNavigationModel, expireInSeconds: Int) -> Unit,
    navigateToMainLogin: () -> Unit,
) {

    val context = LocalContext.current
    // Registered once per composition; the result callback runs after the system permission dialog
    // closes, so a grant continues the same request the button tap started, while a denial only
    // shows a toast and sends nothing.
    val smsPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                model.fireStateEvent()
            } else {
                ToastUtil.showToast(
                    context,
                    Toast.LENGTH_LONG,
                    context.getString(R.string.accessSMSPermissionDeny),
                    ToastUtil.ToastType.Fail,
                )
            }
        }
    )

    val uiState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Read as a Boolean and passed on as the core button's loading state.
    val shouldDisplayProgressBar by model.eventFlow.collectAsStateWithLifecycle()
    // Holds the head of the message queue, or null when it is empty, in which case nothing is
    // rendered below.
    val stateMessage by model.queueFlow.collectAsStateWithLifecycle()

    // Keyed on uiState, so the block restarts only when the state value changes rather than on
    // every recomposition.
    LaunchedEffect(key1 = uiState) {
        when (uiState) {
            is mobile.auth.otp.RequestCoreOtpSuccess -> {
                // The smart cast is unavailable on a delegated property, hence the explicit cast.
                val response = (uiState as mobile.auth.otp.RequestCoreOtpSuccess).callCoreOtpResponse
                // A missing expiresIn is passed as 0 seconds, e.g. a response with expiresIn =
                // null gives navigateToOTP(AppSession.instance, 0).
                navigateToOTP(
                    AppSession.instance, response.expiresIn ?: 0
                )
                // Resetting to None changes the effect key, and the restarted effect hits the
                // empty branch, so the same success state cannot trigger a second navigation.
                model.setViewState(AuthorizationViewState.None)
            }

            is AuthorizationViewState.RequestOTPCriticalError -> {
                // This branch navigates without resetting the view state.
                navigateToMainLogin()
            }

            else -> {}
        }
    }

    stateMessage?.response?.run {
        // Only ErrorTypes.INSTANCE messages are rendered; any other type is skipped but still
        // removed from the queue below.
        when (messageType) {
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(uiComponentType, message)
            }
            else -> {}
        }
        // SideEffect runs after this composition is applied, so the head message is drawn first
        // and then dequeued; the queue's next value then recomposes this block with the following
        // message.
        SideEffect {
            model.removeFirstEvent()
        }
    }

        // The modifier is built here, so scrolling and padding belong to the route while the
        // screen itself stays free of them.
        AuthorizationTypeScreen(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = MobileBankPaddings.superLargePadding,
                    vertical = MobileBankPaddings.standardPadding
                )
                .fillMaxSize(),

            hasShahkarAuthentication = model.loginEnabled,
            hintText = model.authorizationMessage,
            isLoading = shouldDisplayProgressBar,
            onCoreButtonClicked = {
                if (model.loginEnabled && !model.hasGooglePlayServices()) {
                    // This path is reached only when loginEnabled is true and Google Play services
                    // are absent; every other combination fires the request directly.
                    if (model.hasSmsPermission()) {
                        model.fireStateEvent()
                    } else {
                        // The request continues in the launcher's onResult once the user answers.
                        smsPermissionLauncher.launch(Manifest.permission.RECEIVE_SMS)
                    }
                } else {
                    model.fireStateEvent()
                }
            },
            onShahkarButtonClicked = { navigateToPhoneNumberRequest() }
        )

}

/**
 * Stateless: every value and action arrives as a parameter, which is what allows the preview below
 * to render it without a view model.
 */
@Composable
fun AuthorizationTypeScreen(
    modifier: Modifier = Modifier,
    hasShahkarAuthentication: Boolean,
    hintText: AnnotatedString,
    isLoading: Boolean,
    onCoreButtonClicked: () -> Unit,
    onShahkarButtonClicked : () -> Unit,
) {
    // The column is centered both ways, and the passed modifier is extended with fillMaxWidth
    // rather than replaced.
    AppBackgroundWithTexture {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Logo first, then the hint text, then the buttons; the second button and its
            // separator appear only when hasShahkarAuthentication is true.
            JCLoginTitleLogoImageView(
                modifier = Modifier.padding(bottom = MobileBankPaddings.smallLoginLogoPadding)
            )

            // Title
            Text(
                text = hintText,
                modifier = Modifier
                    .padding(bottom = MobileBankPaddings.loginAuthTitlePadding),
                color = MobileBankColors.dimGray,
                fontSize = MobileBankTextSizes.large,
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current.copy(
                    textDirection = TextDirection.ContentOrRtl
                )
            )

            // Core auth button
            LoginOkButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("request_core_otp_button"),
                buttonText = stringResource(id = R.string.activate_send_otp_to),
                isLoading = isLoading,
                onClick = { onCoreButtonClicked() }
            )

            // Shahkar auth button
            if (hasShahkarAuthentication) {

                // Or
                /**
                 * Note: we just wanted and "Expandable Text" so we used this component and pass the
                 * [Or] text in the parameter of "text".
                 * */
                JCExpandableText(
                    modifier = Modifier.padding(vertical = MobileBankPaddings.largePadding),
                    text = stringResource(id = R.string.merging_or),
                    textColor = MobileBankColors.mediumDarkShadeGray,
                    backgroundColor = Color.Transparent,
                ) {}

                // Change phone button
                LoginOkButton(
                    modifier = Modifier
                        .border(
                            width = MobileBankWidgetSizes.borderWidthMedium,
                            color = colorResource(id = R.color.login_focused_color),
                            shape = RoundedCornerShape(MobileBankRadius.largeRadius)
                        )
                        .fillMaxWidth()
                        .testTag("request_shahkar_otp_button"),
                    buttonText = stringResource(id = R.string.activate_change_phone),
                    backgroundColor = Color.Transparent,
                    buttonTextColor = colorResource(id = R.color.login_focused_color),
                    elevation = mobileBankSecondaryLoginButtonElevation(),
                    isLoading = false,
                    onClick = { onShahkarButtonClicked() },
                )
            }
        }
    }
}

/**
 * Renders the screen with both buttons visible and a masked sample number filled into the hint
 * placeholder string.
 */
@Preview
@Composable
private fun AuthorizationTypeScreenPreview() {
    // All callbacks are no-ops and isLoading is false, so the core button shows its idle state.
    AuthorizationTypeScreen(
        hasShahkarAuthentication = true,
        hintText = AnnotatedString(stringResource(
            R.string.loginAuthenticationMessageWithPhoneNumberPlaceHolder, "0912***1111"
        )),
        isLoading = false,
        onCoreButtonClicked = {},
        onShahkarButtonClicked = {}
    )
}
