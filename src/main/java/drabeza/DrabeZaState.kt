package drabeza

import loan.event.ViewState

/**
 * View states of the subsidiary-deposit screens (AddEvdeViaDepositViewModel and
 * ManageEvdeViaDepositViewModel), written from their readers: the view models, the add route and
 * BaseCashingDetailsFragment kind 0. TransferResultHandler kinds 6/7 hand the add result as
 * [DrabeZaSuccess] and the delete result as [DrabeZaLoaded]; their failures come as the
 * subdepositstate states.
 */
abstract class DrabeZaState : ViewState {
    object Loading : DrabeZaState()
}

/** Before any request. */
object DrabeZaIdle : DrabeZaState()

/** The manage screen opens: the card is re-read from the wallet cache. */
object DrabeZaInit : DrabeZaState()

/** A sub-deposit was removed from the cached card; the card is re-read from the wallet cache. */
object DrabeZaLoaded : DrabeZaState()

/** A sub-deposit was added; the add route goes on to the manage screen. */
object DrabeZaSuccess : DrabeZaState()
