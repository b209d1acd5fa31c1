/*
 * Wires the authorization-type screen to its view model. The route collects three view-model
 * flows, drives navigation from view state, shows queued error messages and feeds
 * camera-permission results back to the model. AuthorizationTypeRoute owns all view-model
 * interaction and passes only plain values and callbacks down to AuthorizationTypeScreen, which
 * draws a centred hint and two action chips. The first chip hands the permission launcher to the
 * model, and its result comes back through setCameraPermissionState; the second chip navigates to
 * the phone number request without touching the model. The value of eventFlow enables or disables
 * both chips together.
 */
@file:JvmName("AuthorizationTypeRouteKt")
package app.authorizationtype

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.appLayoutPlaceholder
import app.theme.DimenDp as Dimen
import app.ui.layout.appBackgroundWithTexture
import app.theme.AppTheme
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel
import mobile.banking.viewmodel.MessageDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthorizationTypeRoute(
    model: AuthorizationTypeViewModel = hiltViewModel(),
    navigateToPhoneNumberRequest: () -> Unit,
    navigateToOTP: () -> Unit,
    navigateToMainLogin: () -> Unit,

    ) {

    // Read here because the permission callback runs outside composition, where LocalContext can't
    // be read.
    val context = LocalContext.current
    // Each grant or denial reaches the model as a Boolean, together with the context captured
    // above.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {
            model.setCameraPermissionState(it, context)
        }
    )

    // Each flow is collected only while the lifecycle is at least STARTED, so no values arrive
    // while the screen is in the background.
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val showError = model.eventFlow.collectAsStateWithLifecycle()
    val event = model.queueFlow.collectAsStateWithLifecycle()


    val state = viewState.value

    // Keyed on the state value, so the block restarts only when the collected state changes, not
    // on every recomposition; the model then chooses between the OTP and main-login callbacks.
    LaunchedEffect(state) {
        model.handleAuthorizationState(
            state = viewState.value,
            onAuthorizedUser = navigateToOTP,
            onCancel = navigateToMainLogin
        )
    }

    val messageState = event.value
    // A null event or a null response draws nothing. For a non-null response, only
    // ErrorTypes.INSTANCE shows a dialog, and every other type is ignored.
    messageState?.response?.let { response ->
        when (response.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(
                    uiComponentType = response.uiComponentType,
                    message = response.message
                )
                // Called from composition, so it runs again on any recomposition that still sees
                // an INSTANCE response.
                model.removeFirstEvent()
            }

            else -> {}
        }
        // Runs after every composition that saw a non-null response of any type, so non-dialog
        // events also reach clearFirstEvent.
        SideEffect { model.clearFirstEvent() }
    }

    // The scroll modifier comes before the padding, so the padding scrolls together with the
    // content.
    AuthorizationTypeScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimen.dimen32, vertical = Dimen.dimen16)
            .fillMaxSize(),
        hintText = model.authorizationMessage,
        enabled = showError.value,
        onCoreButtonClicked = {
            model.getReloginOption(permissionLauncher = launcher)
        },
        onShahkarButtonClicked = {
            navigateToPhoneNumberRequest()
        },
    )
}

/**
 * Takes plain values and callbacks rather than the view model, so it can be composed without one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuthorizationTypeScreen(
    modifier: Modifier,
    hintText: AnnotatedString,
    enabled: Boolean,
    onCoreButtonClicked: () -> Unit,
    onShahkarButtonClicked: () -> Unit,

    ) {
    AppTheme {
        ScreenLayout(
            modifier = modifier
                .appBackgroundWithTexture()
                .appLayoutPlaceholder(),
            toolbarTitle = {
                ToolbarText(
                    text = stringResource(id = R.string.prompt_sign_in_custom),
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
            ) {
                MkSubHeaderText(
                    text = hintText,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(Dimen.dimen48))
                // enabled sets both the look and the clickability, so a disabled chip ignores
                // taps.
                ActionChipButton(
                    text = stringResource(id = R.string.action_hint_type1),
                    painter = painterResource(id = R.drawable.ic_customer_core_packed_cust_core),
                    onClick = {
                        onCoreButtonClicked()
                    },
                    enabled = enabled,
                    clickable = enabled
                )
                Spacer(modifier = Modifier.height(Dimen.dimen16))
                ActionChipButton(
                    text = stringResource(id = R.string.action_hint_type2),
                    painter = painterResource(id = R.drawable.ic_customer_core_packed_cust_pki),
                    onClick = {
                        onShahkarButtonClicked()
                    },
                    enabled = enabled,
                    clickable = enabled
                )
            }
        }
    }
}
