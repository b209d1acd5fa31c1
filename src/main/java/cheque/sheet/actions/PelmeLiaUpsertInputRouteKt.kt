/*
 * Hosts the add-or-edit screen for a cheque reminder. The route collects the view model's form,
 * view state, queued events and exit flag. It shows queued error dialogs, starts preloading in the
 * idle state and navigates once an add succeeds. The screen draws the form and three modal sheets,
 * for reminder type, bank and collection date. Each sheet writes its choice back by copying the
 * current form and passing it to onUiModelChanged, so every edit goes through the view model and
 * returns as a new form on the next recomposition.
 */
package cheque.sheet.actions

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cheque.reminder5.PelmeLiaViewState
import app.picker.SelectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import app.theme.Colors2
import app.ui.layout.appLayoutWithHeader
import app.ui.selection.ChequeScreenContent
import mobile.banking.presentation.cheque.reminder.upsert.input.composable.JCSelectReminderTypeBottomSheet as ReminderSheet
import app.bank.SelectBankBottomSheet as ModalSheetHost
import kotlinx.coroutines.launch
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import mobile.banking.viewmodel.MessageDialog

@Composable
fun PelmeLiaUpsertInputRoute(
    model: PelmeLiaUpsertInputViewModel = hiltViewModel(),
    navigateToReminderTime: (Unit) -> Unit
) {

    val formFlow by model.formFlow.collectAsStateWithLifecycle()
    val stateFlow by model.viewStateFlow.collectAsStateWithLifecycle()
    val eventFlow by model.queueFlow.collectAsStateWithLifecycle()
    val isExitFlow by model.eventFlow.collectAsStateWithLifecycle()

    // Only events with a response are handled. One whose message type is ErrorTypes.INSTANCE stays
    // at the head of the queue while its dialog shows and is removed from the dialog's callback.
    // Any other is removed at once, so the next queued event can surface.
    eventFlow?.let { event ->
        if (event.response != null) {
            when (event.response?.messageType) {
                ErrorTypes.INSTANCE -> {
                    MessageDialog(event) {
                        model.removeFirstEvent()
                    }
                }

                else -> {
                    model.removeFirstEvent()
                }
            }
        }
    }
    // Keyed on the view state, so the block reruns whenever a different state arrives: Idle
    // triggers preload, Add.Success triggers navigation to the reminder time step, and other
    // states do nothing.
    LaunchedEffect(stateFlow) {
        when (stateFlow) {
            is PelmeLiaViewState.Idle -> {
                model.preload()
            }

            is PelmeLiaViewState.Add.Success -> {
                navigateToReminderTime.invoke(Unit)
            }

            else -> {
            }
        }
    }
    // Reading formFlow inside derivedStateOf lets the value follow each new form, while readers
    // are notified only when isValid itself changes.
    val isValidFlow by remember { derivedStateOf { formFlow.isValid } }
    PelmeLiaUpsertInputScreen(
        uiModel = formFlow,
        isExit = isExitFlow,
        onUiModelChanged = model::onUiModelChanged,
        isValid = isValidFlow,
        onOkButtonClicked = { model.onUserAddReminderClicked() }
    )
}

@Composable
fun PelmeLiaUpsertInputScreen(
    uiModel: PelmeLiaUpsertUiModel,
    isExit: Boolean,
    onUiModelChanged: (PelmeLiaUpsertUiModel) -> Unit,
    isValid: Boolean,
    onOkButtonClicked: (PelmeLiaUpsertUiModel) -> Unit, // the continue button hands the form (ActionCallbackWrapper 7)
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // All three sheets start hidden and refuse the half-expanded value, so each moves only between
    // hidden and expanded.
    val bottomState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val bankListState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val dateSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The edit title is used when the form already carries an id, and the add title otherwise; the
    // choice is made once, on first composition.
    val title = remember {
        if (uiModel.id != null) {
            context.getString(R.string.cheque_reminder_edit)
        } else {
            context.getString(R.string.cheque_reminder_add)
        }
    }
    // Initial picker value taken from the stored "part0/part1/part2" collection date
    val datePickerState = remember {
        val parts = uiModel.collectionDate?.split('/')
        // The picker takes the second part first, then the first, then the third; a missing or
        // non-numeric part gives null.
        PersianDatePicker(
            parts?.getOrNull(1)?.toIntOrNull(),
            parts?.getOrNull(0)?.toIntOrNull(),
            parts?.getOrNull(2)?.toIntOrNull()
        )
    }
    appLayoutWithHeader(title = title) {
        // ChequeScreenContent returns a composable lambda that is invoked at once; it receives
        // isValid as enabled and isExit as loading.
        ChequeScreenContent(
            uiModel = uiModel,
            coroutineScope = coroutineScope,
            keyboardController = keyboardController,
            typeSheetState = bottomState,
            bankSheetState = bankListState,
            onValueChange = onUiModelChanged,
            dateSheetState = dateSheetState,
            onAction = onOkButtonClicked,
            loading = isExit,
            enabled = isValid
        )()
    }

    // Picking a bank closes the bank list sheet and stores it as the form's bank.
    ModalSheetHost(
        sheetState = bankListState,
        onItemClicked = remember(coroutineScope, bankListState, onUiModelChanged, uiModel) {
            {
                // hide suspends until the sheet is closed, so the form updates only after the
                // sheet is gone. The uiModel key renews this lambda for each new form, so the copy
                // does not overwrite newer edits with a stale form. An item of any other type
                // makes the cast throw.
                coroutineScope.launch {
                    bankListState.hide()
                    onUiModelChanged(
                        uiModel.copy(
                            bank = it as mobile.core.model.general.BankModelResponseDomainItem?
                        )
                    )
                }
            }
        },
    )

    ReminderSheet(
        bottomState,
        remember(coroutineScope, bottomState, onUiModelChanged, uiModel) {
            {
                // Same pattern as the bank sheet: close first, then store the chosen item as
                // pelmeLiaType on a copy of the current form.
                coroutineScope.launch {
                    bottomState.hide()
                    onUiModelChanged(
                        uiModel.copy(
                            pelmeLiaType = it
                        )
                    )
                }
            }
        }
    )
    // Unlike the other two sheets, this selection callback does not hide its sheet. It formats
    // year, month and day through the picker and stores the result as collectionDate.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(R.string.choose_date_title),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        titleColor = Colors2.primaryColor,
        weight = FontWeight.Bold,
        sheetState = dateSheetState,
        picker = datePickerState,
        confirmText = stringResource(R.string.confirm_date),
        onSelectedDate = remember(uiModel, onUiModelChanged) {
            { year, month, day ->
                onUiModelChanged(
                    uiModel.copy(
                        collectionDate = datePickerState.format(year, month, day)
                    )
                )
            }
        },
    )

}
