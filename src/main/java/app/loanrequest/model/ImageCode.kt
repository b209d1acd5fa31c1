package app.loanrequest.model

/**
 * The request was signed (ActionHandler kind 5); PdfOpenEffect then navigates back to the list.
 */
object ImageCode : DownloadState
