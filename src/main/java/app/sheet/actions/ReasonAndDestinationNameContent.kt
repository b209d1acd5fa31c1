package app.sheet.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.DimenDp
import app.transfer.events.TransferInquiryEvent
import app.ui.widgets.SelectField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

/**
 * The body of the transfer's reason and destination name sheet (JCTaldeTroReasonAndDestinationNameBottomSheet):
 * where a reason is asked for, the reason field (opening the reasons sheet) when the bank gives
 * reasons, else the reason and description typed in; then the destination owner's name, the "save
 * in the notebook" choice, and the OK button, enabled as the sheet's rule says, which closes the
 * sheet and hands on the choice, the reason and the name. Descriptions are cut at 30 characters, as
 * the sheet cuts a picked reason's.
 */
@Composable
fun ReasonAndDestinationNameContent(
    showReason: Boolean,
    destinationName: MutableState<TextFieldValue>,
    focusManager: FocusManager,
    description: MutableState<TextFieldValue>,
    reasons: List<TaldeTroReasonDomainEntity>?,
    selectedReason: MutableState<TaldeTroReasonDomainEntity?>,
    coroutineScope: CoroutineScope,
    reasonSheetState: ModalBottomSheetState,
    stateEvent: TransferInquiryEvent,
    reasonDescription: MutableState<TextFieldValue>,
    isEnableOkButton: State<Boolean>,
    sheetState: ModalBottomSheetState,
    onOkButtonClicked: (isSaveDepositChecked: Boolean, reason: TaldeTroReasonDomainEntity?, destinationName: TextFieldValue) -> Unit,
) {
    val saveChecked = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(DimenDp.dimen16)) {
        if (showReason) {
            if (!reasons.isNullOrEmpty()) {
                SelectField(
                    title = stringResource(R.string.transfer_reason),
                    value = selectedReason.value?.description ?: stringResource(R.string.choose),
                    onClick = {
                        focusManager.clearFocus()
                        coroutineScope.launch { reasonSheetState.show() }
                    },
                )
            } else {
                OutlinedTextField(
                    value = reasonDescription.value,
                    onValueChange = { if (it.text.length <= 30) reasonDescription.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.transfer_reason)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                Spacer(Modifier.height(DimenDp.dimen8))
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { if (it.text.length <= 30) description.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.transfer_Description)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
            }
            Spacer(Modifier.height(DimenDp.dimen8))
        }
        OutlinedTextField(
            value = destinationName.value,
            onValueChange = { destinationName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.periodic_transfer_destinationOwner)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = saveChecked.value, onCheckedChange = { saveChecked.value = it })
            Text(text = stringResource(R.string.notebook_save_in_dest_iban_title))
        }
        Spacer(Modifier.height(DimenDp.dimen16))
        Button(
            onClick = {
                focusManager.clearFocus()
                coroutineScope.launch { sheetState.hide() }
                onOkButtonClicked(saveChecked.value, selectedReason.value, destinationName.value)
            },
            enabled = isEnableOkButton.value,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.cmd_Ok))
        }
    }
}
