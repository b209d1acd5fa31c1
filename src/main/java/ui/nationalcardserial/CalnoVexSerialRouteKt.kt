/*
 * Connects the serial entry screen to its view model. The route collects four flows with lifecycle
 * awareness, shows queued ErrorTypes.INSTANCE responses as a MessageDialog, and navigates when a
 * new TelroNixInquiryViewState arrives. Text edits and the OK button go back through
 * setNationalCodeSerial and fireStateEvent.
 */
@file:JvmName("CalnoVexSerialRouteKt")
package ui.nationalcardserial

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.lambda.ScreenContentLambda
import app.evrabex.register.TelroNixInquiryViewState
import app.ui.layout.appLayoutWithHeader
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel
import mobile.banking.viewmodel.MessageDialog

@Composable
fun CalnoVexSerialRoute(
    model: EvraBexCalnoVexSerialViewModel = hiltViewModel(),
    navigateToVideoAuthentication: (TelroNixInquiryViewState) -> Unit
) {
    val serialField = model.serialField.collectAsStateWithLifecycle()
    val okEnabled = model.okEnabled.collectAsStateWithLifecycle()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val messageQueue = model.queueFlow.collectAsStateWithLifecycle()
    // Only the head of the queue is handled per composition. SideEffect runs after the composition
    // is applied, so the head is removed once its dialog has been composed, and responses of other
    // types are removed with no dialog.
    messageQueue.value?.response?.let {
        when (it.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(
                    it.uiComponentType, it.message
                )
            }

            else -> Unit
        }
        SideEffect { model.removeFirstEvent() }
    }
    // This value is captured at first composition, so a state that is already present then never
    // navigates.
    val initialViewState = remember { viewState.value }
    // Re-evaluated whenever the view state changes; navigates when no message is pending
    LaunchedEffect(viewState.value) {
        val state = model.viewStateFlow.value
        // Example: the first state is X, and a later state Y of type TelroNixInquiryViewState
        // arrives with an empty queue, so the route navigates with Y. If a message is still
        // queued, the effect does not rerun until the view state changes again.
        if (messageQueue.value == null && state != initialViewState && state is TelroNixInquiryViewState) {
            navigateToVideoAuthentication(state)
        }
    }
    CalnoVexSerialScreen(
        model.navigationModel.customerExist,
        calnoVexSerial = serialField.value,
        onCalnoVexSerialChanged = model::setNationalCodeSerial,
        isOkEnabled = okEnabled.value,
        onOkButtonClicked = model::fireStateEvent,
    )
}

@Composable
fun CalnoVexSerialScreen(
    enabled: Boolean?,
    calnoVexSerial: TextFieldValue,
    onCalnoVexSerialChanged: (TextFieldValue) -> Unit,
    isOkEnabled: Boolean,
    onOkButtonClicked: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The text callback is cast to (Any?) -> Unit to match ScreenContentLambda, and enabled
    // carries customerExist from the route.
    appLayoutWithHeader(
        title = stringResource(R.string.register_customer_title),
        content = {
            ScreenContentLambda(
                enabled,
                interactionSource,
                calnoVexSerial,
                onCalnoVexSerialChanged as (Any?) -> Unit,
                isOkEnabled,
                onOkButtonClicked
            ).invoke(currentComposer, 0)
        }
    )
}
