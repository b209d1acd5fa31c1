package mobile.banking.presentation.deposit.alias.ui

import alias.AliasScreenState
import app.transfer2.DepositAliasCollectLambda
import app.transfer2.DepositAliasStateEvent
import app.transfer2.TransferRepository
import loan.event.ViewState as UiState
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import base.BaseViewModel
import kotlinx.coroutines.flow.flow
import mobile.banking.entity.Deposit

class SourceDepositAliasViewModel(
    application: Application,
    val repository: TransferRepository,
) : BaseViewModel<UiState>(application) {
    /**
     * Both LiveData views come from flows owned by the base view model and emit only while
     * observed.
     */
    val aliasesLiveData: LiveData<UiState?> = viewStateFlow.asLiveData()
    val aliasSummaryLiveData = queueFlow.asLiveData()
    override fun onViewStateChanged(data: UiState) {
        setViewState(data)
    }

    override fun createInitialState(): UiState = AliasScreenState

    /**
     * DepositAliasActivity's OK: [alias] becomes [deposit]'s alias (an empty one removes it); the
     * chain's states reach aliasesLiveData, its messages aliasSummaryLiveData.
     */
    fun updateAlias(deposit: Deposit, alias: String?) {
        val event = DepositAliasStateEvent(deposit, alias)
        handleStateEvent(event, flow(DepositAliasCollectLambda(repository, event)))
    }

    /** The message DepositAliasObserver has just shown leaves the queue. */
    fun clearMessage() {
        removeFirstEvent()
    }

}
