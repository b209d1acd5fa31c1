/*
 * Successful download state carrying the contract file's raw bytes.
 */
package app.loanrequest.model

data class DownloadContractSuccess(val content: ByteArray) : DownloadState
