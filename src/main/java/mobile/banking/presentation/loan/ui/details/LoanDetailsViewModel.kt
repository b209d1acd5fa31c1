/*
 * Finds the loan named by the Details route among WalletState's pending items. The screen state is
 * the single LoanScreenState value, and any state change goes straight to the base view state.
 */
package mobile.banking.presentation.loan.ui.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import loan.state.LoanScreenState
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.core.model.loan.LoanResponseDomainItem
import wallet.state.WalletState

class LoanDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<LoanScreenState>(application) {
    /**
     * Null when there are no pending items or none has the route's loan number. Only the first
     * match is kept, read once at construction.
     */
    @JvmField
    val loanItem: LoanResponseDomainItem? = WalletState.pendingItems?.firstOrNull {
        it.loanNumber == savedStateHandle.toRoute<LoanScreens.Details>().loanNumber
    }

    override fun createInitialState(): LoanScreenState {
        return LoanScreenState
    }

    override fun onViewStateChanged(state: LoanScreenState) {
        setViewState(state)
    }
}
