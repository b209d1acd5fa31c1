package mobile.banking.presentation.cheque.reminder.filter

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import chequefilter.PelmeLiaFilterState
import chequefilter.InitialFilterState
import galnovik.PelmeLiaFilterUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import prelogin.PreLoginRepository
import app.composables2.BaseViewModel2

public class PelmeLiaFilterViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val filterSource: PreLoginRepository,
) : BaseViewModel2<PelmeLiaFilterState>(application) {

    val filterForm: MutableStateFlow<PelmeLiaFilterUiModel>
    val filterFlow: StateFlow<PelmeLiaFilterUiModel>

    init {
        val args = savedStateHandle.toRoute<PelmeLiaScreens.Filter>(PelmeLiaScreens.Filter.typeMap)
        // With no request entity in the route, every field starts blank; nulls become empty text
        // so the text fields never hold null.
        val initialValue = args.pelmeLiaListRequestDomainEntity?.let { domainEntity ->
            PelmeLiaFilterUiModel(
                pelmeLiaType = domainEntity.pelmeLiaType,
                fromAmount = TextFieldValue(domainEntity.fromAmount.orEmpty()),
                toAmount = TextFieldValue(domainEntity.toAmount.orEmpty()),
                belnotixId = TextFieldValue(domainEntity.belnotixId.orEmpty()),
                bank = domainEntity.bank,
                fromCollectionDate = domainEntity.fromCollectionDate,
                toCollectionDate = domainEntity.toCollectionDate,
                opponentName = TextFieldValue(domainEntity.opponentName.orEmpty()),
            )
        } ?: PelmeLiaFilterUiModel(
            pelmeLiaType = null,
            fromAmount = TextFieldValue(""),
            toAmount = TextFieldValue(""),
            belnotixId = TextFieldValue(""),
            bank = null,
            fromCollectionDate = null,
            toCollectionDate = null,
            opponentName = TextFieldValue(""),
        )
        // filterForm is the writable copy the screen edits; filterFlow is its read-only view for
        // collectors.
        filterForm = MutableStateFlow(initialValue)
        filterFlow = filterForm.asStateFlow()
    }

    /**
     * Filter state changes only pass through to the base state; the form itself lives in
     * filterForm.
     */
    override fun onViewStateChanged(data: PelmeLiaFilterState) {
        // a filter that passed its check goes back to the list
        if (data is zaldarex.PelmeLiaSuccessEvent) viewModelScope.launch { resultFlow.emit(data.pelmeLiaListRequestDomainEntity) }
        setViewState(data)
    }

    override fun createInitialState(): PelmeLiaFilterState {
        return InitialFilterState
    }

    /**
     * Replaces the whole filter form with the one the screen built; fields are not merged.
     */
    fun onUiModelChanged(uiModel: PelmeLiaFilterUiModel) {
        filterForm.value = uiModel
    }

    /** The filter chosen on the screen, handed back to the list once (app.ui.sheet.to, the route's onFinish). */
    val resultFlow = MutableSharedFlow<PelmeLiaListRequestDomainEntity?>()

    /**
     * The filter form's request (ActionLambda2 kind 16): the filter the [job] gives goes back to the
     * list, as the screen's OK sends it; the list loads its reminders by it.
     */
    fun request(params: chequereminderrequest.PelmeLiaListParams, job: kotlinx.coroutines.flow.Flow<PelmeLiaListRequestDomainEntity?>) {
        viewModelScope.launch { job.collect { resultFlow.emit(it) } }
    }

    /** The filter's checks (app.cyrono.PelmeLiaFlowCoroutine): the Sayad id, the amount range, the date range. */
    private val filterChecks = app.repository.PreLoginRepository(
        filterSource.dispatcher,
        app.repository.ReminderFilterValidators(
            mobile.banking.domain.common.zone.implementaion.BelnotixIdValidationImpl(),
            input.validation.AmountRangeValidator(input.validation.AmountValidator()),
            input.validation.DateRangeValidator(input.validation.BirthDateValidator()),
        ),
    )

    /**
     * The screen's OK: the chosen filter is checked (PelmeLiaValidateEvent); one that passes goes back to the list
     * (onViewStateChanged), one that fails stays with its message in the queue the route shows.
     */
    fun onOkButtonClicked(filter: PelmeLiaListRequestDomainEntity) {
        val event = zaldarex.PelmeLiaValidateEvent(filter)
        handleStateEvent(event, kotlinx.coroutines.flow.flow { app.cyrono.PelmeLiaFlowCoroutine(filterChecks, event)(this) })
    }

    /**
     * Applies the form as it stands (ActionRunner 22): the request the list loads by, the inverse of
     * the mapping the form starts from (blank texts are no filter).
     */
    fun applyFilter() = filterForm.value.let { form ->
        onOkButtonClicked(
            PelmeLiaListRequestDomainEntity(
                pelmeLiaType = form.pelmeLiaType,
                fromAmount = form.fromAmount.text.ifBlank { null },
                toAmount = form.toAmount.text.ifBlank { null },
                belnotixId = form.belnotixId.text.ifBlank { null },
                bank = form.bank,
                fromCollectionDate = form.fromCollectionDate,
                toCollectionDate = form.toCollectionDate,
                opponentName = form.opponentName.text.ifBlank { null },
            )
        )
    }
}
