package mobile.banking.presentation.common.deposittype

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import app.core.network.MultiRoleAdapter
import app.ui.components.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.toDepositTypeList
import mobile.banking.domain.deposit.deposittype.interactors.state.FetchSelectDepositTypeStateEvent
import mobile.banking.util.AndroidAppConfig
import option.DepositOption
import deposit.selectable.DepositSelectTypeLoading as DepositTypeLoadingState
import deposit.selectable.DepositSelectTypeResult as DepositTypeState
import loan.event.ViewState
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil
import app.state.InlineUiComponent
import deposit.selectable.DepositSelectTypeError
import deposit.selectable.DepositSelectTypeSuccess
import deposittype.DepositType
import loan.event.NoneState
import loan.event.Response2

/**
 * The deposit kinds of the sheet (items, stateView) are loaded from the post-login config at
 * construction and again on each FetchSelectDepositTypeStateEvent; the selection check state stays
 * at DepositTypeLoadingState until onViewStateChanged is called.
 */
class DepositTypeViewModel(
    application: Application,
    val repository: MultiRoleAdapter
) : BaseViewModel2<DepositTypeState>(application) {

    /**
     * Evaluated once at construction; later changes to the deposits do not update this flag.
     */
    val isShortTermAvailable: Boolean =
        DepositUtil.filterDeposits(AccountPermission.ShortTermOrSaving).isNotEmpty()

    /** Whether the type list's rows take a choice: a long-term kind needs a short-term or saving deposit. */
    val isSelectable: Boolean get() = isShortTermAvailable

    private val stateViewFlow = MutableStateFlow(ContentState.Loading)

    /** Loading while the kinds are read, then Success, Empty (no kind) or Error (no config). */
    val stateView: StateFlow<ContentState> = stateViewFlow.asStateFlow()

    private val itemsFlow = MutableStateFlow<List<DepositOption>>(emptyList())

    /** The kinds with interest, then those without, as the open-deposit config lists them. */
    val items: StateFlow<List<DepositOption>> = itemsFlow.asStateFlow()

    init {
        setStateEvent(FetchSelectDepositTypeStateEvent)
    }

    fun setStateEvent(stateEvent: FetchSelectDepositTypeStateEvent) {
        stateViewFlow.value = ContentState.Loading
        viewModelScope.launch {
            val options = withContext(repository.dispatcher) { AndroidAppConfig.getEvraBexDepositTypes() }
            val list = options?.toDepositTypeList().orEmpty()
            itemsFlow.value = list
            stateViewFlow.value = when {
                options == null -> ContentState.Error
                list.isEmpty() -> ContentState.Empty
                else -> ContentState.Success
            }
        }
    }

    /**
     * The sheet's choice of a kind: a long-term kind needs a short-term or saving deposit
     * (isShortTermAvailable), else the choice is refused (DepositSelectTypeError, whose warning the
     * sheet shows); any other is chosen (DepositSelectTypeSuccess). A queued answer with no message
     * tells the sheet to handle the new state once.
     */
    fun onDepositTypeSelected(type: Int?) {
        val option = items.value.firstOrNull { it.type == type } ?: return
        setViewState(
            if (option.type == DepositType.LongTerm.value && !isShortTermAvailable) DepositSelectTypeError(option)
            else DepositSelectTypeSuccess(option)
        )
        postResponse(Response2(null, InlineUiComponent, NoneState.INSTANCE))
    }

    override fun createInitialState(): DepositTypeState = DepositTypeLoadingState

    override fun onViewStateChanged(data: DepositTypeState) {
        setViewState(data)
    }

}
