/*
 * Builds the screen for entering a destination deposit number and owner name. The route collects
 * the view model's flows into Compose state, and the stateless screen draws them and sends each
 * edit back through the view model's setters. The number is held as a list of text parts whose
 * layout depends on the bank type. After each composition in which the queue head carries a
 * response, that head is removed, and only error responses are first shown as a dialog. Insert or
 * update success calls the caller's onSuccess, and loading or success states disable the owner
 * field and the save button.
 */
package mobile.banking.notebook

import android.content.Context
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import mobile.banking.domain.notebook.destinationdeposit.interactors.upsert.state.DestinationDepositUpsertViewState as UpsertState
import androidx.compose.runtime.toMutableStateList
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel
import mobile.banking.viewmodel.MessageDialog
import androidx.compose.ui.Modifier
import app.ui.layout.appLayoutWithHeader
import app.model.bank.BankType as DepositBankType
import mobile.module.compose.widgets.JCDepositNumber as RegularDepositNumberField
import mobile.module.compose.widgets.JCResalatDepositNumber as ResalatDepositNumberField
import mobile.module.compose.widgets.JCSepahDepositNumber as SepahDepositNumberField

//region input fields
@Composable
fun DepositNumberView(
    bankType: DepositBankType,
    depositNumber: SnapshotStateList<TextFieldValue>,
    onDepositChange: (SnapshotStateList<TextFieldValue>) -> Unit,
) {
    // Each bank type picks its own widget, and the two multi-part fields report a list that is
    // copied into a new snapshot list before it reaches onDepositChange. The SEPAH branch reads
    // only the first part, and first() throws on an empty list, so that bank needs at least one
    // part.
    when (bankType) {
        DepositBankType.REGULAR ->
            RegularDepositNumberField(
                modifier = Modifier,
                depositNumberValueState = depositNumber,
                enabled = true,
                callbackDepositNumberChanged = { onDepositChange(it.toMutableStateList()) },
                hasDownFocusChanger = true,
            )

        DepositBankType.RESALAT ->
            ResalatDepositNumberField(
                modifier = Modifier,
                depositNumberValueState = depositNumber,
                enabled = true,
                callbackDepositNumberChanged = { onDepositChange(it.toMutableStateList()) },
                hasDownFocusChanger = true,
            )

        // a single field that edits the whole number
        DepositBankType.SEPAH ->
            SepahDepositNumberField(
                modifier = Modifier,
                depositNumberValueState = depositNumber.first(),
                hasDownFocusChanger = true,
                onDepositChanged = { onDepositChange(mutableStateListOf(it)) },
            )
    }
}
//endregion


@Composable
fun UpsertAlsaVioRoute(
    upsertAlsaVioViewModel: UpsertAlsaVioViewModel = hiltViewModel(),
    onSuccess: (Context) -> Unit,
) {
    // Captured during composition so the LaunchedEffect below can pass it to onSuccess.
    val context = LocalContext.current
    // Each emission from these flows recomposes the route with the new value.
    val depositNumber by upsertAlsaVioViewModel.depositNumberParts.collectAsState()
    val ownerName by upsertAlsaVioViewModel.depositName.collectAsState()
    val isButtonEnabled by upsertAlsaVioViewModel.isSaveEnabled.collectAsState()
    val bankType by upsertAlsaVioViewModel.bankType.collectAsState()
    // The view state and the head of the message queue, as the destination-deposit route reads
    // them; collectAsState keeps the flow it is given (the same instance each time).
    val depositMessage by upsertAlsaVioViewModel.viewStateFlow.collectAsState()
    val dialogInfo by upsertAlsaVioViewModel.queueFlow.collectAsState()
    // A null head or a null response skips both the dialog and the removal.
    if (dialogInfo?.response != null) {
        // only error responses are shown here
        if (dialogInfo?.response?.messageType == ErrorTypes.INSTANCE) {
            dialogInfo?.response?.let { messageResponse ->
                MessageDialog(messageResponse.uiComponentType, dialogInfo?.response?.message)
            }
        }
        // Runs after the composition is applied, so the head is removed only after its dialog has
        // been placed; non-error messages are removed without ever being shown.
        SideEffect { upsertAlsaVioViewModel.removeFirstEvent() }
    }

    // Keyed on the view state, so the block restarts only when that state changes; recomposing
    // with the same success state does not call onSuccess again.
    LaunchedEffect(depositMessage) {
        if (depositMessage is UpsertState.InsertSuccess || depositMessage is UpsertState.UpdateSuccess) {
            onSuccess(context)
        }
    }

    // The loading flag also counts both success states, so after InsertSuccess the spinner stays
    // and the owner field remains disabled.
    UpsertAlsaVioScreen(
        bankType,
        depositNumber,
        upsertAlsaVioViewModel::setDepositNumber,
        ownerName,
        upsertAlsaVioViewModel::setDepositOwnerName,
        isButtonEnabled,
        depositMessage is UpsertState.InsertLoading || depositMessage is UpsertState.UpdateLoading || depositMessage is UpsertState.InsertSuccess || depositMessage is UpsertState.UpdateSuccess,
        upsertAlsaVioViewModel::fireUpsertEvent,
    )
}

@Composable
fun UpsertAlsaVioScreen(
    bankType: DepositBankType,
    depositNumber: SnapshotStateList<TextFieldValue>,
    onDepositChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    depositOwnerName: TextFieldValue,
    onOwnerNameChange: (TextFieldValue) -> Unit,
    isButtonEnabled: Boolean,
    isLoading: Boolean,
    onButtonClicked: () -> Unit,
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.transfer_Destination),
        navigationIcon = null,
        showLogo = true,
    ) {
        DepositNumberView(bankType, depositNumber, onDepositChange)
        OutlinedTextField(
            value = depositOwnerName,
            onValueChange = onOwnerNameChange,
            enabled = !isLoading,
        )
        // Needs both flags, for example isButtonEnabled true while a request is loading still
        // gives a disabled button.
        Button(
            onClick = onButtonClicked,
            enabled = isButtonEnabled && !isLoading,
        ) {
            if (isLoading) {
                CircularProgressIndicator()
            } else {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
    }
}
