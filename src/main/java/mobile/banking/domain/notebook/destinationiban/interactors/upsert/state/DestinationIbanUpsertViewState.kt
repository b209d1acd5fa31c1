package mobile.banking.domain.notebook.destinationiban.interactors.upsert.state

import loan.event.ViewState
import mobile.core.model.notebook.BelneLixDomainEntity

/** What the add/edit saved-IBAN screen shows: nothing yet, a running save, or the saved IBAN. */
sealed class DestinationIbanUpsertViewState : ViewState {

    data object None : DestinationIbanUpsertViewState()

    data object InsertLoading : DestinationIbanUpsertViewState()

    data class InsertSuccess(val iban: BelneLixDomainEntity) : DestinationIbanUpsertViewState()

    data object UpdateLoading : DestinationIbanUpsertViewState()

    data class UpdateSuccess(val iban: BelneLixDomainEntity) : DestinationIbanUpsertViewState()
}

/** The save button shows its progress while an insert or an update runs. */
fun DestinationIbanUpsertViewState.isLoading(): Boolean =
    this is DestinationIbanUpsertViewState.InsertLoading || this is DestinationIbanUpsertViewState.UpdateLoading
