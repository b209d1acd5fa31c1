package app.loanrequest.model

import loan.event.ViewState

/**
 * View states of the loan request contract screen (ActionHandler kinds 4 and 5): the downloaded
 * contract, which PdfOpenEffect opens as a PDF, or the signed request, which leads back to the list.
 */
sealed interface DownloadState : ViewState
