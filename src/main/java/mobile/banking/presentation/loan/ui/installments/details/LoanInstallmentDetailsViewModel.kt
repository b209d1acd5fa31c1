/*
 * Reads the loan number and the installment from the InstallmentDetails route, which needs its
 * typeMap to decode the installment argument. It then looks up the matching loan among
 * WalletState's pending items. The screen state never changes from LoanScreenState.
 */
package mobile.banking.presentation.loan.ui.installments.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import loan.state.LoanScreenState
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import wallet.state.WalletState

class LoanInstallmentDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<LoanScreenState>(application) {
    /**
     * Null when no pending loan has the route's number. The route is decoded a second time below
     * for the installment.
     */
    val loanItem: LoanResponseDomainItem? = WalletState.pendingItems?.firstOrNull {
        it.loanNumber == savedStateHandle.toRoute<LoanScreens.InstallmentDetails>(
            LoanScreens.InstallmentDetails.typeMap
        ).loanNumber
    }
    val installment: LoanInstallmentResponseDomainEntity? = savedStateHandle.toRoute<LoanScreens.InstallmentDetails>(
        LoanScreens.InstallmentDetails.typeMap
    ).installment

    override fun createInitialState(): LoanScreenState {
        return LoanScreenState
    }

    override fun onViewStateChanged(state: LoanScreenState) {
        setViewState(state)
    }
}
