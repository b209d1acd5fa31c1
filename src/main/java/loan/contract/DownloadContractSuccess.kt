/*
 * Download result holding the contract PDF bytes. Data-class equality compares the array by
 * reference.
 */
package loan.contract

data class DownloadContractSuccess(
    val pdfContent: ByteArray
) : DownloadContractResult
