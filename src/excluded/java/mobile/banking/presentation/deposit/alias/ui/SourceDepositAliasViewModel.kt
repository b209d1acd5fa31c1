package mobile.banking.presentation.deposit.alias.ui

import alias.AliasScreenState
import app.transfer2.TransferRepository
import loan.event.ViewState as UiState
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import base.BaseViewModel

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

}
