package mobile.banking.data.invoice.deposit.api.model

/**
 * Written from its callers (telrevan.PdfInvoiceDownloadCoroutine / ExcelInvoiceDownloadCoroutine):
 * the body of TelreVanApiService.getTelreVanFile. Gson sends the property names. The dates are
 * sent only for a date range (fullIntervalDate); format is "PDF" or "EXCEL".
 */
data class DepositInvoiceFileRequestApiEntity(
    val reportTypeId: Int,
    val fullIntervalDate: Boolean,
    val accountId: Int? = null,
    val cardIds: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val number: String? = null,
    val format: String,
)
