/*
 * Connects a fingerprint-login view model to a stateless activation screen by turning its three
 * state flows into UI side effects. The loading flag shows or hides a progress dialog. Queued
 * responses appear as a banner or toast and are then removed from the queue. Once activation is
 * reported, the launcher is started and the finish callback runs. The positive button is routed to
 * the model's fireStateEvent, and the negative button finishes directly.
 */
package fingerprint.activation

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.banking.select.QuickActionContract
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import app.theme.DimenDp
import loan.event.CardListCategory
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage as ToastDisplay
import mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.DialogHelper
import mob.banking.android.R
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageBanner

@Composable
fun FingerprintActivationRoute(
    model: FingerPrintLoginViewModel = hiltViewModel(),
    onActivationFinished: () -> Unit
) {
    // The result callback is empty, so whatever the launched contract returns is ignored.
    val launcher =
        rememberLauncherForActivityResult(contract = QuickActionContract(1), onResult = {})
    val context = LocalContext.current
    val stateEvent = model.eventFlow.collectAsStateWithLifecycle()
    val state = model.queueFlow.collectAsStateWithLifecycle()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    // Keying the effect on this value restarts it only when the value changes, such as from null
    // to true, rather than on every recomposition.
    val isActivated = viewState.value?.isFingerPrintActivated
    // Once the view state reports an active fingerprint, hand the result back and finish.
    LaunchedEffect(isActivated) {
        // This re-check is needed because null and false also restart the effect.
        if (viewState.value?.isFingerPrintActivated == true) {
            launcher.launch(true)
            onActivationFinished()
        }
    }
    val message = state.value?.response
    // Only the queue head is handled. Toast-type messages are shown only for the
    // DepositInquirySubmitAction message type; any other type is dropped without display.
    if (message != null) {
        when (message.uiComponentType) {
            CardListCategory.INSTANCE -> MessageBanner(message.messageType, message.message)
            ToastDisplay -> {
                if (message.messageType == DepositInquirySubmitAction.INSTANCE) {
                    DialogUtil.showToast(
                        context,
                        Toast.LENGTH_SHORT,
                        state.value?.response?.message?.toString(),
                        MessageType.Success
                    )
                }
            }
            else -> {}
        }
        // SideEffect runs after a successful composition, so the head is removed only once it has
        // been handled here, and any next entry is handled in a later recomposition.
        SideEffect { model.removeFirstEvent() }
    }
    val isLoading: Boolean = stateEvent.value
    // onDispose runs on each key change and when the route leaves composition, so a progress
    // dialog does not outlive it.
    DisposableEffect(isLoading) {
        if (stateEvent.value) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        } else {
            DialogHelper.dismissDialog()
        }
        onDispose { DialogHelper.dismissDialog() }
    }
    val scrollState = rememberScrollState()
    // verticalScroll comes before padding, so the padding scrolls along with the content.
    FingerprintActivationScreen(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = DimenDp.horizontalPadding, vertical = DimenDp.verticalPadding)
            .fillMaxSize(), activationHint = model.activationHint,
        onPositiveButtonClicked = model::fireStateEvent,
        onNegativeButtonClicked = { onActivationFinished() }
    )
}

/**
 * The caller's modifier is forwarded to the inner content, not to the background.
 */
@Composable
fun FingerprintActivationScreen(
    modifier: Modifier,
    activationHint: AnnotatedString,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit
) {
    AppBackgroundWithTexture(content = {
        FingerprintActivationContent(
            modifier = modifier,
            activationHint = activationHint,
            onNegative = onNegativeButtonClicked,
            onPositive = onPositiveButtonClicked
        )
    })
}
