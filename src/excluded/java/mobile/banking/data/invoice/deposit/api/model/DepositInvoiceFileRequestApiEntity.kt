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
) {
    /**
     * The invoice request as a parcel carries it (loan.model.DomainEntityCreator's else kind):
     * the deposit, the date range, the output and filter flags and the totals shown with it.
     * Its report type and format are not in the parcel: 0, the full interval, and PDF when
     * downloadPdf is set (else EXCEL).
     */
    constructor(
        depositType: String,
        downloadPdf: Int?,
        fromDate: String,
        toDate: String,
        round: Boolean?,
        allInvoie: Boolean?,
        commission: Boolean?,
        toMoney: Long?,
        card: Long?,
        depositNumber: String,
        message: String,
        totalBankCharges: String,
        totalDebit: String,
        tradeSequence: String,
        isExist: Boolean?,
    ) : this(
        reportTypeId = 0,
        fullIntervalDate = true,
        fromDate = fromDate,
        toDate = toDate,
        number = depositNumber,
        format = if (downloadPdf != null && downloadPdf != 0) "PDF" else "EXCEL",
    ) {
        this.depositType = depositType
        this.downloadPdf = downloadPdf
        this.round = round
        this.allInvoie = allInvoie
        this.commission = commission
        this.toMoney = toMoney
        this.card = card
        this.message = message
        this.totalBankCharges = totalBankCharges
        this.totalDebit = totalDebit
        this.tradeSequence = tradeSequence
        this.isExist = isExist
    }

    var depositType: String? = null
    var downloadPdf: Int? = null
    var round: Boolean? = null
    var allInvoie: Boolean? = null
    var commission: Boolean? = null
    var toMoney: Long? = null
    var card: Long? = null
    var message: String? = null
    var totalBankCharges: String? = null
    var totalDebit: String? = null
    var tradeSequence: String? = null
    var isExist: Boolean? = null
}
