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
    // The parcel form loan.model.DomainEntityCreator's last kind reads: its fields stand beside the
    // request's (null when the request is built for a download); the request fields it does not
    // carry get their type's default and the deposit number is the request's number.
    var depositType: String? = null
    var downloadPdf: Int? = null
    var round: Boolean? = null
    var allInvoie: Boolean? = null
    var commission: Boolean? = null
    var toMoney: Long? = null
    var card: Long? = null
    var depositNumber: String? = null
    var message: String? = null
    var totalBankCharges: String? = null
    var totalDebit: String? = null
    var tradeSequence: String? = null
    var isExist: Boolean? = null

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
    ) : this(reportTypeId = 0, fullIntervalDate = false, fromDate = fromDate, toDate = toDate, number = depositNumber, format = "") {
        this.depositType = depositType
        this.downloadPdf = downloadPdf
        this.round = round
        this.allInvoie = allInvoie
        this.commission = commission
        this.toMoney = toMoney
        this.card = card
        this.depositNumber = depositNumber
        this.message = message
        this.totalBankCharges = totalBankCharges
        this.totalDebit = totalDebit
        this.tradeSequence = tradeSequence
        this.isExist = isExist
    }
}
