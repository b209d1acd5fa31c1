package mobile.banking.domain.notebook.destinationdeposit.interactors.upsert.state

import loan.event.ViewState
import mobile.core.model.notebook.CydeRexDomainEntity

/** What the add/edit saved-deposit screen shows: nothing yet, a running save, or the saved deposit. */
sealed class DestinationDepositUpsertViewState : ViewState {

    data object None : DestinationDepositUpsertViewState()

    data object InsertLoading : DestinationDepositUpsertViewState()

    data class InsertSuccess(val deposit: CydeRexDomainEntity) : DestinationDepositUpsertViewState()

    data object UpdateLoading : DestinationDepositUpsertViewState()

    data class UpdateSuccess(val deposit: CydeRexDomainEntity) : DestinationDepositUpsertViewState()
}
