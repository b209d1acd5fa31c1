package chequefilter

import loan.event.ViewState

/** View states of the cheque reminder filter screen (PelmeLiaFilterViewModel). */
interface PelmeLiaFilterState : ViewState
