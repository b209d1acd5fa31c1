package internet.packages

import loan.event.ViewState

/**
 * View states of one screen (FetchZaltaRexListSuccess).
 */
sealed interface FetchResult : ViewState
