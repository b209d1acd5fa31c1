/*
 * Shows the cheque inquiry screen for the Diba view model and reacts to the events that model
 * queues. The route collects three of the model's flows as Compose state. It then looks at the
 * head of the queue flow: an ErrorTypes entry opens a dialog, and a DepositInquirySubmitAction
 * entry calls navigateToResult. Each handled entry is dropped with removeFirstEvent so the next
 * one can come up. The form sits inside a header layout, and the screen composable wires a
 * selection launcher and a permission launcher into the card content.
 */
@file:JvmName("DibaInformationKt")
package app.ui.result2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.banking.select.SelectActivityContract
import app.ui.callbacks2.CallbackDispatcher
import app.compose2.ComposeContent
import app.destination.ComposeLambdaContent
import app.theme.DimenDp
import app.theme.PaddingDp
import common.ui.NavOptionsInit
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel
import mobile.banking.util.MessageType
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.MessageDialog
import app.ui.alert.BusyAlertAction
import app.ui.layout.appLayoutWithHeader

@Composable
fun DibaInformationRoute(
    viewModel: DibaViewModel,
    navigateToResult: () -> Unit
) {
    // The cast throws ClassCastException if the composition is not hosted directly by a
    // ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // Each collectAsState recomposes this route whenever its flow emits, so the branching below is
    // re-run on every new queue head or flag value.
    val informationState = viewModel.stateFlow.collectAsState()
    val stateLoading = viewModel.queueFlow.collectAsState()
    val stateError = viewModel.eventFlow.collectAsState()
    // The key is the busy flag (eventFlow), so this effect restarts each time the flag changes.
    LaunchedEffect(stateError.value) {
        BusyAlertAction(activity, stateError, null).invokeSuspend(Unit)
    }
    // Only the current head of the queue is examined; message types not listed here fall through
    // and nothing is shown for them.
    when (stateLoading.value?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            when (stateLoading.value?.response?.uiComponentType) {
                DefaultMessage -> {
                    stateLoading.value?.let {
                        MessageDialog(DefaultMessage, it.response.message?.toString())
                    }
                    viewModel.removeFirstEvent()
                }

                EmptyMessage -> {
                    // Keyed on the queue head, so the dialog is shown once per distinct entry
                    // instead of on every recomposition; removing the entry afterwards lets the
                    // next one become the head.
                    LaunchedEffect(stateLoading.value) {
                        // A null message falls back to the server_error string.
                        DialogUtil.showMessageDialog(
                            activity,
                            0,
                            stateLoading.value?.response?.message?.toString() ?: activity.getString(R.string.server_error),
                            if (stateLoading.value?.response?.messageType == ErrorTypes.INSTANCE) {
                                MessageType.Fail
                            } else if (stateLoading.value?.response?.messageType == DepositInquirySubmitAction.INSTANCE){
                                MessageType.Success
                            }else MessageType.Info
                        )
                        viewModel.removeFirstEvent()
                    }
                }
            }
        }

        DepositInquirySubmitAction.INSTANCE -> {
            // Running inside an effect keyed on the entry makes navigation fire once per entry,
            // not on each recomposition.
            LaunchedEffect(stateLoading.value) {
                navigateToResult.invoke()
                viewModel.removeFirstEvent()
            }
        }
    }


    // The form is composed on every pass, whichever branch above ran.
    InquiryChequeByCreditInformation(activity, viewModel, informationState.value, stateError.value)


}

@Composable
fun InquiryChequeByCreditInformation(
    activity: ComponentActivity,
    viewModel: DibaViewModel,
    value: TextFieldValue,
    error: Boolean
) {
    appLayoutWithHeader(stringResource(R.string.cheque_inquiry_credit_score_title)) {
        ComposeContent(activity, viewModel, value, error)
    }

}


@Composable
fun InquiryChequeByCreditInformationScreen(
    activity: ComponentActivity,
    viewModel: DibaViewModel,
    value: TextFieldValue,
    validate: (TextFieldValue) -> Unit,
    enabled: Boolean,
) {
    // Remembered per view model, so the same callback instance is kept across recompositions until
    // a different model is passed.
    val owner = remember(viewModel) { DibaViewModelCallback(viewModel) }
    // The result is cast to String?, so a non-null result of another type would throw
    // ClassCastException before reaching the callback.
    val contract = SelectActivityContract({ owner(it as String?) }, 1)
    // Launcher for the selection screen. Its result goes to the callback, which writes the chosen
    // value into the Belnotix field.
    val owner2 = rememberLauncherForActivityResult(contract, remember { NavOptionsInit(3) as (Any) -> Unit })
    // The permission callback is built from the selection launcher and the activity, and is
    // rebuilt only when either of them changes.
    val call = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        remember(owner2, activity) { CallbackDispatcher(25, owner2, activity) as (Boolean) -> Unit }
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DimenDp.dimen16),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        // The card content receives the field value, the validator, the enabled flag and the
        // permission launcher.
        ComposeLambdaContent(
            value,
            validate,
            viewModel,
            enabled,
            call
        ).invoke(currentComposer, 0)

    }
}
