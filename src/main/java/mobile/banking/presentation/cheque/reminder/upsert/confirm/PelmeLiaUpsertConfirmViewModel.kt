package mobile.banking.presentation.cheque.reminder.upsert.confirm

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import base.BaseViewModel
import cheque.PelmeLiaTimeResponseDomainItem
import reminder.ReminderInfo as PelmeLiaInfo
import cheque.reminder.event.AddTimeConfirmStateEvent
import cheque.reminder.event.AddTimeSuccessState
import cheque.reminder.event.PelmeLiaConfirmStateEvent
import cheque.reminder.event.PelmeLiaState
import cheque.reminder.event.ConfirmInitialState
import cheque.reminder.event.DeleteTimeConfirmStateEvent
import cheque.reminder.event.DeleteTimeSuccessState
import cheque.reminder.event.GetDetailsConfirmStateEvent
import cheque.reminder.event.GetDetailsSuccessState
import cheque.reminder.event.ReminderUpdateConfirmStateEvent
import cheque.reminder.event.UpsertConfirmStateEvent
import details.DeleteUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import mob.banking.android.R
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import provider.StateProvider
import times.ChequeReminderRepositoryWrapper
import update.ConfirmUseCase
import conversion.AlertCacheStore as UpsertUseCase
import app.reminder.PelmeLiaFlow
import app.reminder.ReminderCollector
import kotlinx.coroutines.flow.flow
import app.callbacks2.ViewModelFlow
import app.ui.components.ContentState
import kotlinx.coroutines.flow.Flow

/**
 * ViewModel for managing the upsert confirmation screen in the Cheque Reminder feature.
 *
 * @property upsertUseCase Use case for performing upsert operations.
 * @property deleteUseCase Use case for loading the details of a reminder.
 * @property reminderUpdateUseCase Use case for deleting reminder times.
 * @property fetchUseCase Use case for adding time entries to a reminder.
 * @property confirmUseCase Use case for confirming reminder updates.
 */
class PelmeLiaUpsertConfirmViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val upsertUseCase: UpsertUseCase,
    private val deleteUseCase: DeleteUseCase,
    private val reminderUpdateUseCase: ChequeReminderRepositoryWrapper,
    private val fetchUseCase: UpsertUseCase,
    private val confirmUseCase: ConfirmUseCase,
    stateProvider: StateProvider
) : BaseViewModel<PelmeLiaState>(application) {

    /**
     * UI hint for the confirmation screen.
     */
    val hintText: AnnotatedString = buildAnnotatedString {
        // The bold ranges below are fixed character offsets into this string resource, so editing
        // or translating the text moves the highlighted words.
        append(application.getString(R.string.cheque_reminder_update_hint))
        addStyle(
            SpanStyle(fontWeight = FontWeight.Bold), start = 33,
            end = 45
        )
        addStyle(
            SpanStyle(fontWeight = FontWeight.Bold), start = 57,
            end = 61
        )
        addStyle(
            SpanStyle(fontWeight = FontWeight.Bold), start = 67,
            end = 87
        )
    }

    /**
     * Optional navigation argument representing the reminder to be updated.
     */
    @JvmField
    val reminderItem = savedStateHandle.toRoute<PelmeLiaScreens.UpsertConfirm>(
        PelmeLiaScreens.UpsertConfirm.typeMap
    ).pelmeLiaResponseDomainItem

    /**
     * The input starts with only the reminder id; the other fields stay null until the user
     * supplies them.
     */
    private val _inputMutableState = MutableStateFlow(
        PelmeLiaInfo(reminderItem?.id, null, null, null)
    )
    /**
     * Public immutable state flow of [PelmeLiaInfo] representing the current input state.
     */
    val inputFlow = _inputMutableState.asStateFlow()

    /** The notify field's state (ViewModelCallbackAdapter case 19 sets its mobile number). */
    val uiStateFlow = MutableStateFlow(chequereminderday.ReminderNotifyState())

    /** The form's state under the name BoundFunctionReference 5 updates (the picked date and its text). */
    val uiState: MutableStateFlow<chequereminderday.ReminderNotifyState> get() = uiStateFlow

    /** The days chosen for the reminder (ViewModelCallbackAdapter case 20 takes one off). */
    val selectedDays = MutableStateFlow<List<chequereminderday.ReminderDay>>(emptyList())

    /**
     * Times start empty and are filled once the details request succeeds.
     */
    private val _itemsMutableState = MutableStateFlow(listOf<PelmeLiaTimeResponseDomainItem>())
    /**
     * Public immutable state flow for the list of [PelmeLiaTimeResponseDomainItem] of the reminder.
     */
    val itemsFlow = _itemsMutableState.asStateFlow()

    /**
     * View states of the base view model, exposed to the screen.
     */
    val viewStateUpdates = combine(viewStateFlow) { states -> states.first() }
        .onCompletion { }

    /**
     * The screen's content state (loading, error or success) read from the view state, built as
     * the reminder details view model builds its uiState (ViewModelFlow case 21 maps this one).
     */
    @Suppress("UNCHECKED_CAST")
    val stateFlow = ViewModelFlow(21, arrayOf<Flow<*>>(viewStateFlow), this) as Flow<ContentState>

    init {
        // Only an existing reminder has times to load; a new one goes straight to a success state
        // with no times.
        if (reminderItem?.id != null) {
            startEvent(GetDetailsConfirmStateEvent(reminderItem.id))
        } else {
            // With null times the success handler sets an empty list.
            setViewState(GetDetailsSuccessState(null))
        }

        stateProvider.stateFlow().onEach { }.launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: PelmeLiaState) {
        when (data) {
            is GetDetailsSuccessState -> _itemsMutableState.value = data.times.orEmpty()
            is AddTimeSuccessState -> {
                // After a time is added the input is cleared, but the reminder id is kept so
                // further entries go to the same reminder.
                _inputMutableState.value = PelmeLiaInfo(reminderItem?.id, null, null, null)
                _itemsMutableState.update { data.currentTimes }
            }
            is DeleteTimeSuccessState -> {
                // Deleted times are removed by id from the local list without reloading; ids not
                // in the list change nothing.
                _itemsMutableState.update { list ->
                    list.filterNot { item -> data.ids.orEmpty().any { it == item.id } }
                }
            }
            else -> Unit
        }
        // The local lists are updated before the state is published, so the screen sees matching
        // data.
        setViewState(data)
    }

    /** The date picked on the date sheet (Persian yyyy/MM/dd), kept with the input's other fields. */
    fun onDateChosen(date: String) {
        _inputMutableState.update { it.copy(date = date) }
    }

    /** The hour and minute picked on the time sheet, each already two digits. */
    fun onTimeChosen(hour: String, minute: String) {
        _inputMutableState.update { it.copy(hour = hour, minute = minute) }
    }

    /** Drops a time that is not saved yet (the reminder has no id) from the local list. */
    fun deleteTime(item: PelmeLiaTimeResponseDomainItem) {
        _itemsMutableState.update { list -> list - item }
    }

    override fun createInitialState() = ConfirmInitialState

    /**
     * Handles the triggered user event of the confirm screen.
     * @param stateEvent The [PelmeLiaConfirmStateEvent] to handle.
     */
    fun startEvent(stateEvent: PelmeLiaConfirmStateEvent) {
        // Each event type maps to one use case; the when is exhaustive, so a new event type must
        // be added here.
        val useCase = when (stateEvent) {
            is AddTimeConfirmStateEvent -> flow(PelmeLiaFlow(stateEvent, fetchUseCase))

            is DeleteTimeConfirmStateEvent -> reminderUpdateUseCase(stateEvent)

            is GetDetailsConfirmStateEvent -> deleteUseCase(stateEvent)

            is UpsertConfirmStateEvent -> flow(ReminderCollector(upsertUseCase, stateEvent))

            is ReminderUpdateConfirmStateEvent -> confirmUseCase(stateEvent)
        }
        // The base class runs the use case and sends its result back through onViewStateChanged.
        this.handleStateEvent(stateEvent, useCase)
    }
}
