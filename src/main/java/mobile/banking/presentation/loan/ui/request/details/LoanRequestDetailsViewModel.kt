package mobile.banking.presentation.loan.ui.request.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import loan.state.LoanScreenState
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

/**
 * Written from LoanRequestDetailsRoute: the loan request the list screen passed in the route.
 */
class LoanRequestDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<LoanScreenState>(application) {
    /**
     * Read once from the route through its type map; the list screen always passes the request.
     */
    val loanRequestItem: LoanRequestItemResponseDomainEntity = savedStateHandle.toRoute<LoanScreens.LoanRequestDetails>(
        LoanScreens.LoanRequestDetails.typeMap
    ).loan!!

    override fun createInitialState(): LoanScreenState {
        return LoanScreenState
    }

    override fun onViewStateChanged(state: LoanScreenState) {
        setViewState(state)
    }
}
