package loan.contract

import loan.event.ViewState

/**
 * View states of one screen (DownloadContractSuccess).
 */
sealed interface DownloadContractResult : ViewState
