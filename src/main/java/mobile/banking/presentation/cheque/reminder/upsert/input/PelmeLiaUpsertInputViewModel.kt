package mobile.banking.presentation.cheque.reminder.upsert.input

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import base.BaseViewModel
import datasource.ChequeDepositDataSource
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import inputstate.ChequeReminderFormCollectState
import inputstate.ChequeReminderUpsertInputEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens

/**
 * ViewModel for handling input form for creating or editing a cheque reminder.
 */
class PelmeLiaUpsertInputViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val dataSource: ChequeDepositDataSource,
) : BaseViewModel<ChequeReminderUpsertInputEvent>(application) {

    /**
     * Input form data for creating/editing a reminder.
     */
    private val _formMutableState = savedStateHandle.toRoute<PelmeLiaScreens.UpsertInput>(
        PelmeLiaScreens.UpsertInput.typeMap
    ).pelmeLiaResponseDomainItem?.let { item ->
        MutableStateFlow(
            PelmeLiaUpsertUiModel(
                id = item.id,
                nationalId = item.nationalId,
                scheduleId = item.scheduleId,
                pelmeLiaType = item.pelmeLiaType,
                amount = TextFieldValue(item.amount.orEmpty()),
                belnotixId = TextFieldValue(item.belnotixId.orEmpty()),
                bank = item.bank,
                collectionDate = item.collectionDate,
                opponentName = TextFieldValue(item.opponentName.orEmpty()),
                description = TextFieldValue(item.description.orEmpty())
            )
        )
    } ?: MutableStateFlow(
        PelmeLiaUpsertUiModel(
            id = null,
            nationalId = null,
            scheduleId = null,
            pelmeLiaType = null,
            amount = TextFieldValue(),
            belnotixId = TextFieldValue(),
            bank = null,
            collectionDate = null,
            opponentName = TextFieldValue(),
            description = TextFieldValue()
        )
    )

    /**
     * The form starts from the reminder passed as a navigation argument when editing, otherwise
     * from an empty model.
     */
    val formFlow = _formMutableState.asStateFlow()

    /**
     * Every input event is published unchanged; this view model keeps no state derived from
     * events.
     */
    override fun onViewStateChanged(data: ChequeReminderUpsertInputEvent) = setViewState(data)

    override fun createInitialState() = ChequeReminderFormCollectState

    /**
     * Replaces the whole form with the one the screen built.
     */
    fun onUiModelChanged(uiModel: PelmeLiaUpsertUiModel) {
        _formMutableState.value = uiModel
    }

    /**
     * The Idle form's preload: the form is already filled from the route at construction, so
     * the state moves on to collecting the input.
     */
    fun preload() {
        setViewState(ChequeReminderFormCollectState)
    }

    /**
     * The continue button: a valid form moves on to the reminder time step (Add.Success, which
     * the route navigates on); an invalid one stays (the button is disabled for it anyway).
     */
    fun onUserAddReminderClicked() {
        if (formFlow.value.isValid) {
            setViewState(app.cheque.reminder5.PelmeLiaViewState.Add.Success)
        }
    }
}
