package belnelix

import loan.event.ViewState

/**
 * View states of one screen (FetchIbanListSuccess, InsertIbanSuccess).
 */
sealed class BelneLixResult : ViewState
