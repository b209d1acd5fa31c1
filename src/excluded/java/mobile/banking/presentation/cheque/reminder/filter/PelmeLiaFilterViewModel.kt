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
                chequeBookTypeFilter = domainEntity.pelmeLiaType,
                amountStart = TextFieldValue(domainEntity.fromAmount.orEmpty()),
                amountEnd = TextFieldValue(domainEntity.toAmount.orEmpty()),
                chequeNumber = TextFieldValue(domainEntity.belnotixId.orEmpty()),
                bankFilter = domainEntity.bank,
                dateCollectionStartFilter = domainEntity.fromCollectionDate,
                dateCollectionEndFilter = domainEntity.toCollectionDate,
                recipientName = TextFieldValue(domainEntity.opponentName.orEmpty()),
            )
        } ?: PelmeLiaFilterUiModel(
            chequeBookTypeFilter = null,
            amountStart = TextFieldValue(""),
            amountEnd = TextFieldValue(""),
            chequeNumber = TextFieldValue(""),
            bankFilter = null,
            dateCollectionStartFilter = null,
            dateCollectionEndFilter = null,
            recipientName = TextFieldValue(""),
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
    override fun onTriggerEvent(data: PelmeLiaFilterState) {
        updateState(data)
    }

    override fun initViewState(): PelmeLiaFilterState {
        return InitialFilterState
    }
}
