/*
 * Shows the confirm step for adding or editing a reminder with a list of dates and times, driven
 * by a Hilt view model. The route collects five view-model flows, shows at most one dialog for the
 * head of a message queue, and hands the collected values and view-model callbacks to a stateless
 * screen. The screen owns two modal bottom-sheet states, one for a Persian date picker and one for
 * a time picker, and turns each pick into strings before calling back into the view model.
 */
package app.cheque.reminder2

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.module.compose.components.picker.date.PersianDateImpl as PersianCalendar
import reminder.ReminderInfo as ChosenDateAndTime
import cheque.reminder.event.PelmeLiaState
import app.picker.SelectDateBottomSheetScreen
import app.picker.SelectTimeBottomSheetScreen
import app.picker.ui.PersianDatePicker
import app.picker.ui.TimePicker
import app.theme.Colors2
import app.ui.components.ContentState
import app.ui.layout.AppLayoutWithHeader
import loan.event.InfoStatus
import loan.event.ResponseStateMessage
import loan.event.ErrorTypes
import loan.event.SimpleDialogType
import mob.banking.android.R
import cheque.reminder.event.PelmeLiaConfirmStateEvent as ChequeReminderUpsertConfirmStateEvent
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.SimpleResponseDialog
import mobile.module.compose.components.dialog.MobileDialog
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import cheque.PelmeLiaTimeResponseDomainItem

/**
 * Reads every value from the view model and reports a finished add or update through onAdd or
 * onUpdate, whose argument may be null.
 */
@Composable
fun PelmeLiaUpsertConfirmRoute(
    model: PelmeLiaUpsertConfirmViewModel = hiltViewModel(),
    onAdd: (PelmeLiaResponseDomainItem?) -> Unit,
    onUpdate: (PelmeLiaResponseDomainItem?) -> Unit,
) {
    val date by model.inputFlow.collectAsStateWithLifecycle()
    val listTime by model.itemsFlow.collectAsStateWithLifecycle()
    // stateFlow is collected with an explicit initial value, so the screen shows
    // ContentState.Loading until that flow first emits.
    val stateScreen by model.stateFlow.collectAsStateWithLifecycle(ContentState.Loading)
    val mState by model.viewStateFlow.collectAsStateWithLifecycle()
    val queueState by model.queueFlow.collectAsStateWithLifecycle()
    // Keyed on mState, so navigation fires once per new view state. Only a finished upsert
    // navigates: a new reminder goes to onAdd with the id it was given, one that already has an
    // id to onUpdate (ReminderStateCollector).
    val stateHolder = model.viewStateFlow.collectAsStateWithLifecycle()
    // The unchecked cast lets the collector object serve as the effect's suspend block; each new
    // mState value cancels the running block and starts it again.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(mState, ReminderStateCollector(model, onAdd, onUpdate, stateHolder, null) as suspend CoroutineScope.() -> Unit)
    // The derived state reads date through its State on each change, so it tracks isComplete
    // without a remember key, and readers recompose only when that flag flips.
    val canDelete = remember { derivedStateOf { date.isComplete } }
    // Only a queued item that carries a response shows a dialog. Every branch that closes its
    // dialog calls model.removeFirstEvent(), which is what clears it from the queue.
    if (queueState?.response != null) {
        // queueState is a delegated property and cannot be smart-cast, so the null check is
        // repeated here with safe calls.
        when (queueState?.response?.messageType) {
            ErrorTypes.INSTANCE -> MessageDialog(queueState) { model.removeFirstEvent() }
            SimpleDialogType -> SimpleResponseDialog(queueState) { model.removeFirstEvent() }
            InfoStatus.INSTANCE -> {
                // The title and icon are fixed, while the message is the view model's hintText;
                // the negative button only drops the event and sends no confirm.
                MobileDialog(icon = painterResource(R.drawable.cheque_reminder_update), title = stringResource(R.string.cheque_reminder_edit),
                    positiveButtonTitle = stringResource(R.string.understood), message = model.hintText,
                    // "Understood" records that the hint was shown (ConfirmClickAction kind 1 sends the confirm event).
                    onPositiveButtonClick = { ConfirmClickAction(model, 1).invoke() },
                    onNegativeButtonClick = { model.removeFirstEvent() })
            }

            // A message type without its own dialog is dropped.
            else -> model.removeFirstEvent()
        }
    }
    // Reading canDelete.value here makes the route recompose whenever the derived flag changes, so
    // the screen always gets the current value.
    PelmeLiaUpsertConfirmScreen(stateScreen, model.reminderItem, date, listTime, model::onDateChosen, model::onTimeChosen, mState, canDelete.value, model::deleteTime, model::startEvent)
}

/**
 * Holds no state of its own beyond the two sheet states and the pickers; every change goes out
 * through the callbacks.
 */
@Composable
fun PelmeLiaUpsertConfirmScreen(
    contentState: ContentState,
    reminderItem: PelmeLiaResponseDomainItem?,
    chosenDateAndTime: ChosenDateAndTime,
    addedDateAndTime: List<PelmeLiaTimeResponseDomainItem>,
    onDateChosen: (String) -> Unit,
    onTimeChosen: (String, String) -> Unit,
    stateView: PelmeLiaState?,
    canDelete: Boolean,
    onDeleteTimeLocally: (PelmeLiaTimeResponseDomainItem) -> Unit,
    onEventSent: (ChequeReminderUpsertConfirmStateEvent) -> Unit,
) {
    // with makes the date sheet state the receiver, so this below refers to it; both sheets start
    // hidden, skip the half-expanded stage and accept any state change.
    with(rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { true }, skipHalfExpanded = true)) {
        val timePickerState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = { true }, skipHalfExpanded = true)
        val ctx = LocalContext.current
        // The title is computed once on first composition: a reminder with a null id gets the add
        // title, any other gets the edit title.
        val title = remember { if (reminderItem?.id != null) ctx.getString(R.string.cheque_reminder_edit) else ctx.getString(R.string.cheque_reminder_add) }
        AppLayoutWithHeader(title = title) {
            // The content receives both sheet states so it can open the date and time sheets
            // itself.
            PelmeLiaUpsertConfirmContent(
                contentState = contentState,
                onEventSent = onEventSent,
                reminderItem = reminderItem,
                chosenDateAndTime = chosenDateAndTime,
                dateSheetState = this,
                timeSheetState = timePickerState,
                stateView = stateView,
                addedDateAndTime = addedDateAndTime,
                canDelete = canDelete,
                onDeleteTimeLocally = onDeleteTimeLocally
            )
        }
        // The picker is created once, with its first year read from a fresh PersianCalendar, and
        // the same instance later formats the chosen date.
        val persDate = remember { PersianDatePicker(startYear = PersianCalendar().persianYear) }
        // The selection callback is remembered per onDateChosen, so a new callback reference
        // rebuilds it; year, month and day become one string through persDate.format.
        SelectDateBottomSheetScreen(sheetState = this,
            bottomSheetMainTitle = stringResource(R.string.choose_date_title),
            bottomSheetContentTitle = stringResource(R.string.cmd_date),
            titleColor = Colors2.primary,
            weight = FontWeight.Bold,
            picker = persDate,
            confirmText = stringResource(R.string.confirm_date),
            onSelectedDate = remember(onDateChosen) {
                { year, month, day -> onDateChosen(persDate.format(year, month, day)) }
            })

        // Remembered so the picker keeps its state across recompositions; its format is applied to
        // hour and minute separately.
        val time = remember { TimePicker("00", "00") }
        // Both parts are formatted before onTimeChosen, so the view model receives two strings,
        // hour first, then minute.
        SelectTimeBottomSheetScreen(sheetState = timePickerState,
            bottomSheetMainTitle = stringResource(R.string.choose_time_title),
            bottomSheetContentTitle = stringResource(R.string.hour_on),
            titleColor = Colors2.primary,
            timePicker = time,
            weight = FontWeight.Bold,
            okText = stringResource(R.string.confirm_time),
            onSelectedTimeChanged = remember(onTimeChosen) {
                { hour, minute -> onTimeChosen(time.format(hour), time.format(minute)) }
            }
        )
    }

}
