/*
 * View state that carries the downloaded contract as raw PDF bytes.
 */
package app.loan.events

data class DownloadContractSuccess(val pdfContent: ByteArray) : LoanListViewState()
