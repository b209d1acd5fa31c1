package mobile.banking.domain.notebook.destinationiban.interactors.common.state

import mobile.core.model.notebook.BelneLixDomainEntity

/** What the saved-IBAN list screen shows: the list's loading, the loaded list, a failed load, a delete. */
sealed class DestinationIbanListViewState {

    object FetchLoading : DestinationIbanListViewState()

    data class FetchSuccess(val ibans: List<BelneLixDomainEntity>) : DestinationIbanListViewState()

    object FetchError : DestinationIbanListViewState()

    object BelneLixDeleteLoading : DestinationIbanListViewState()

    object DeleteSuccess : DestinationIbanListViewState()

    object UpdateOrderSuccess : DestinationIbanListViewState()
}
