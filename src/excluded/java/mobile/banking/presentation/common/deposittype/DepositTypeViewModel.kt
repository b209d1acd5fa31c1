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

    override fun createInitialState(): DepositTypeState = DepositTypeLoadingState

    override fun onViewStateChanged(data: DepositTypeState) {
        setViewState(data)
    }

}
