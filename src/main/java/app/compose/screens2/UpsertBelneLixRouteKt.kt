/*
 * Builds an entry form for an IBAN number and its owner's name, split into a stateless screen and
 * a route that wires it to a Hilt-provided view model. The route collects the view model's flows
 * as lifecycle-aware state and passes those values, along with the view model's handlers, down to
 * the screen. It turns queued messages into an error dialog or a toast. The header icon launches a
 * contacts-permission request whose outcome goes to the supplied handler, and an insert or update
 * success result is handed to onSuccess.
 */
@file:JvmName("UpsertBelneLixRouteKt")
package app.compose.screens2

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import app.ui.layout.appLayoutWithHeader
import loan.event.DefaultMessage as DialogDisplay
import loan.event.ErrorTypes as MessageTypes
import loan.event.EmptyMessage as ToastDisplay
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageToast
import permission.PermissionResultHandler
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState as ResultWrapper

@Composable
fun UpsertDestIbanScreen(
    result: ResultWrapper?,
    ibanNumber: TextFieldValue,
    isSaveEnabled: Boolean,
    onIbanNumberChange: (TextFieldValue) -> Unit,
    ibanName: TextFieldValue,
    onIbanNameChange: (TextFieldValue) -> Unit,
    isLoading: Boolean,
    onRequestPermission: () -> Unit,
    onSaveClick: () -> Unit
) {
    // Read here in composable scope so the save button's click lambda can drop focus later; the
    // lambda itself cannot read composition locals.
    val localFocusManager = LocalFocusManager.current
    appLayoutWithHeader(
        title = stringResource(id = R.string.destSheba3),
        headerAction = {
            if (isSaveEnabled) {
                // The contacts icon appears only while saving is enabled, so permission can be
                // requested only in that state.
                IconButton(onClick = onRequestPermission) {
                    Icon(Icons.Default.Person, contentDescription = null)
                }
            }
        },
        content = {
            // The form's fields and button fill the window's width, each field titled with what it holds.
            val fieldModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            Column {
                // Both fields and the button are disabled while isLoading is true, so input cannot
                // change while a save is in flight.
                OutlinedTextField(value = ibanNumber, onValueChange = onIbanNumberChange, enabled = !isLoading, modifier = fieldModifier, label = { Text(stringResource(id = R.string.ibanNumber)) })
                OutlinedTextField(value = ibanName, onValueChange = onIbanNameChange, enabled = !isLoading, modifier = fieldModifier, label = { Text(stringResource(id = R.string.transfer_ShebaName)) })
                // Focus is cleared before onSaveClick runs, so no field keeps focus once a save
                // starts.
                Button(
                    modifier = fieldModifier,
                    onClick = {
                        localFocusManager.clearFocus()
                        onSaveClick()
                    },
                    enabled = !isLoading
                ) {
                    Text(text = stringResource(id = R.string.cmd_Ok))
                }
            }
        }
    )
}

@Composable
fun UpsertBelneLixRoute(
    viewModel: UpsertBelneLixViewModel = hiltViewModel(),
    permissionHandler: PermissionResultHandler,
    onSuccess: (ResultWrapper?) -> Unit
) {
    // The hosting context must be a ComposeActivity; any other context throws a ClassCastException
    // at this cast.
    val activity = LocalContext.current as ComposeActivity
    val ibanNumberState = viewModel.ibanInputState.collectAsStateWithLifecycle()
    val ibanOwnerNameState = viewModel.titleInput.collectAsStateWithLifecycle()
    // This flow is read as a Boolean loading flag, which disables the form while it is true.
    val loadingState = viewModel.eventFlow.collectAsStateWithLifecycle()
    val resultState = viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val messageState = viewModel.queueFlow.collectAsStateWithLifecycle()
    val saveEnabledState = viewModel.isSaveEnabled.collectAsStateWithLifecycle()

    // The granted flag from the system dialog is passed to permissionHandler together with the
    // activity.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionHandler.onPermissionResult(activity, granted)
    }

    // Only alert-type messages are shown; anything else is cleared right away.
    if (messageState.value?.response?.messageType == MessageTypes.INSTANCE) {
        // A dialog stays on screen across recompositions and leaves the queue only when OK is
        // pressed.
        if (messageState.value?.response?.uiComponentType is DialogDisplay) {
            MobileDialog(
                title = stringResource(id = R.string.error),
                colorType = DialogColorType.Error,
                positiveButtonTitle = stringResource(id = R.string.cmd_Ok),
                message = messageState.value?.response?.message?.toString(),
                onPositiveButtonClick = { viewModel.removeFirstEvent() }
            )
        } else if (messageState.value?.response?.uiComponentType is ToastDisplay) {
            // A toast is shown and its entry is removed in the same pass, so it is not kept in the
            // queue like a dialog.
            MessageToast(message = messageState.value?.response?.message, type = MessageType.Fail)
            viewModel.removeFirstEvent()
        }
    } else {
        // Messages of any other type are dropped without being shown.
        viewModel.removeFirstEvent()
    }

    // Keyed on the result value, the effect reruns only when that value changes, so an unchanged
    // result does not call onSuccess again on recomposition.
    LaunchedEffect(resultState.value) {
        // Only the two success variants are forwarded; any other result leaves the user on the
        // form.
        if (resultState.value is ResultWrapper.InsertSuccess || resultState.value is ResultWrapper.UpdateSuccess) {
            onSuccess(resultState.value)
        }
    }

    // Function references pass edits and the save action straight to the view model, so this route
    // holds no form state of its own.
    UpsertDestIbanScreen(
        result = resultState.value,
        ibanNumber = ibanNumberState.value,
        isSaveEnabled = saveEnabledState.value,
        onIbanNumberChange = viewModel::onIbanChanged,
        ibanName = ibanOwnerNameState.value,
        onIbanNameChange = viewModel::setIbanOwnerName,
        isLoading = loadingState.value,
        onRequestPermission = { permissionLauncher.launch(Manifest.permission.READ_CONTACTS) },
        onSaveClick = viewModel::fireStateEvent
    )
}
