package solderex

import loan.event.ViewState

/**
 * A state of the destination-deposit list screen (list loaded, ...).
 */
abstract class DepositListResult : ViewState {
    /** Before the list's first result (AlsaVioListViewModel's initial state). */
    object Loading : DepositListResult()

    /** No saved deposit. */
    object Empty : DepositListResult()

    /** The list could not be loaded. */
    object Error : DepositListResult()

    /** The deposits were deleted; the screen clears its selection and loads the list again. */
    object Removed : DepositListResult()
}
