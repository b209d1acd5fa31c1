package chequelist

import loan.event.ViewState

/**
 * View states of the cheque reminder list (PelmeLiaListViewModel); a deleted reminder comes as
 * pelmelia.DeleteSuccess.
 */
interface PelmeLiaListState : ViewState
