/*
 * Renders a phone-number entry screen driven by BrineTiaViewModel. BrineTiaRoute collects the view
 * model's phone field, loading flag, view state and event queue as lifecycle-aware state, then
 * passes the field value, loading flag and callbacks to the stateless BrineTiaScreen. The head of
 * the queue is shown as a dialog when its type matches, and it is consumed after composition. View
 * state changes go back to the view model along with both navigation callbacks. The OK button goes
 * through a permission launcher, and the launcher's result also returns to the view model.
 */
@file:JvmName("BrineTiaKt")
package brinetia.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel
import mobile.banking.viewmodel.MessageDialog
import app.theme.DimenDp
import loan.event.ErrorTypes
import app.theme.AppTheme
import app.ui.layout.appLayoutWithHeader
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.actions.ComposableScreenContent

@Composable
fun BrineTiaRoute(
    model: BrineTiaViewModel = hiltViewModel(),
    navigateToOTP: () -> Unit,
    navigateToMainLogin: () -> Unit
) {
    val viewModel: BrineTiaViewModel = model

    val value by viewModel.phoneNumberField.collectAsStateWithLifecycle()
    // The value collected from eventFlow is passed straight on as isLoading, so while it is true
    // the OK button is not enabled.
    val isLoading by viewModel.eventFlow.collectAsStateWithLifecycle()
    val viewState by viewModel.getViewStateFlow().collectAsStateWithLifecycle()
    val queue by viewModel.getQueueFlow().collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The launcher is registered during composition and handed to the view model on each OK click;
    // the grant result comes back with the current context.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.onPermissionResult(isGranted, context)
    }


    queue?.response?.let {
        // P1 events are shown as a message and dropped from the queue right away
        if (it.messageType == ErrorTypes.INSTANCE) {
            MessageDialog(it.uiComponentType, it.message)
        }
        // SideEffect runs only after the composition that read this event succeeds, so the event
        // is dropped from the queue after that frame, whether or not a dialog was shown for it.
        SideEffect {
            viewModel.consumeEvent()
        }
    }
    // Keyed on viewState, so the view model is called again only when the state changes;
    // recomposing with an equal state does not relaunch it.
    LaunchedEffect(viewState) {
        viewModel.onViewStateChanged(viewState, navigateToOTP, navigateToMainLogin)
    }


    BrineTiaScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen24)
            .fillMaxSize(),
        phoneNumber = value,
        isLoading = isLoading,
        onPhoneNumberChanged = viewModel::setPhoneNumber,
        onOkButtonClicked = { viewModel.onOkButtonClicked(permissionLauncher) }
    )
}

@Composable
fun BrineTiaScreen(
    modifier: Modifier = Modifier,
    phoneNumber: TextFieldValue,
    isLoading: Boolean,
    onPhoneNumberChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit
) {

    // Remembered so the same requester survives recomposition and is the one passed into the
    // content when focus is requested.
    val focusRequester = remember { FocusRequester() }

    // Focus the phone number field when the screen opens
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    val interactionSource = remember { MutableInteractionSource() }
    AppTheme.MobileBankTheme {
        // The phone column is ComposableScreenContent's shahkar screen; its button is enabled
        // while no request runs.
        rememberComposableLambda(1021886795, true, ComposableScreenContent(
            modifier, focusRequester,
            interactionSource, phoneNumber,
            onPhoneNumberChanged,
            !isLoading, onOkButtonClicked
        ))(currentComposer, 0)
    }
}
