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
import app.cyderex.Loading
import app.cyderex.Success
import loan.event.MessageTypes
import mob.banking.android.R
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel
import mobile.banking.viewmodel.MessageDialog
import q7.s_2
import app.ui.layout.appLayoutWithHeader
import app.model.bank.DepositBankType
import app.ui.widgets.RegularDepositNumberField
import app.ui.widgets.ResalatDepositNumberField
import app.ui.widgets.SepahDepositNumberField

//region input fields
@Composable
fun DepositNumberView(
    bankType: DepositBankType,
    depositNumber: SnapshotStateList<TextFieldValue>,
    onDepositChange: (SnapshotStateList<TextFieldValue>) -> Unit,
) {
    // Each bank type has its own field widget; REGULAR and RESALAT pass the list of parts through,
    // while SEPAH edits the whole number in one field.
    when (bankType) {
        DepositBankType.REGULAR ->
            RegularDepositNumberField(
                modifier = null,
                depositNumber = depositNumber,
                isInvalid = true,
                onDepositChange = { onDepositChange(it) },
                fromInstant = false,
            )

        DepositBankType.RESALAT ->
            ResalatDepositNumberField(
                modifier = null,
                depositNumber = depositNumber,
                isInvalid = true,
                onDepositChange = { onDepositChange(it) },
                fromInstant = false,
            )

        // a single field that edits the whole number
        DepositBankType.SEPAH ->
            SepahDepositNumberField(
                modifier = null,
                value = s_2.V(depositNumber),
                isInvalid = true,
                onDepositChange = { onDepositChange(mutableStateListOf(it)) },
            )
    }
}
//endregion


@Composable
fun UpsertAlsaVioRoute(
    upsertAlsaVioViewModel: UpsertAlsaVioViewModel = hiltViewModel(),
    onSuccess: (Context) -> Unit,
) {
    val context = LocalContext.current
    val depositNumber by upsertAlsaVioViewModel.depositNumber.collectAsState()
    val ownerName by upsertAlsaVioViewModel.depositOwnerName.collectAsState()
    val isButtonEnabled by upsertAlsaVioViewModel.isButtonEnabled.collectAsState()
    val bankType by upsertAlsaVioViewModel.bankType.collectAsState()
    // upsertState() and messageState() are called on every recomposition; collectAsState keeps the
    // first flow it is given only if the same instance comes back.
    val depositMessage by upsertAlsaVioViewModel.upsertState().collectAsState()
    val dialogInfo by upsertAlsaVioViewModel.messageState().collectAsState()
    if (dialogInfo?.response != null) {
        // only dialog-type responses are shown here
        if (dialogInfo?.response?.messageType == MessageTypes.DIALOG) {
            dialogInfo?.response?.let { messageResponse ->
                MessageDialog(messageResponse.uiComponentType, dialogInfo?.response?.message)
            }
        }
        // The message is cleared after every composition in which a response is present, dialog or
        // not, so each response is handled once and a non-dialog response does not linger in
        // state.
        SideEffect { upsertAlsaVioViewModel.clearMessage() }
    }

    // Keyed on depositMessage so onSuccess runs once per change of upsert state, not on every
    // recomposition; a later Success that equals the current one does not fire again.
    LaunchedEffect(depositMessage) {
        if (depositMessage is Success) {
            onSuccess(context)
        }
    }

    UpsertAlsaVioScreen(
        bankType,
        depositNumber,
        upsertAlsaVioViewModel::setDepositNumber,
        ownerName,
        upsertAlsaVioViewModel::setDepositOwnerName,
        isButtonEnabled,
        depositMessage is Loading || depositMessage is Success,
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
        // Only the owner name field is disabled during loading; the deposit number widgets get no
        // loading flag.
        OutlinedTextField(
            value = depositOwnerName,
            onValueChange = onOwnerNameChange,
            enabled = !isLoading,
        )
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
