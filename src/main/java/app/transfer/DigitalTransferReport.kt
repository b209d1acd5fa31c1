package app.transfer

/**
 * All fields except id and customerNumber are nullable strings, including amounts, dates and
 * timeInMillis, so callers must parse and null-check before arithmetic or comparison. Fields
 * declared val stay fixed after construction; copy() is needed to change them. Every field has a
 * default, so a report can be built empty and filled in, as the digital transfer confirm does.
 */
data class DigitalTransferReport(
    val id: Long = 0,
    var customerNumber: String = "",
    var transactionId: String? = null,
    var transactionRequestId: String? = null,
    var date: String? = null,
    var time: String? = null,
    var result: String? = null,
    var srcDeposit: String? = null,
    var alsaVio: String? = null,
    var alsaVioOwner: String? = null,
    var transferAmount: String? = null,
    var description: String? = null,
    var transferDate: String? = null,
    val docNo: String? = null,
    val paymentID: String? = null,
    val userAccessId: String? = null,
    var timeInMillis: String? = null,
    val itemNumber: String? = null,
    var digitalMobile: String? = null,
    val sourceCurrencyCode: String? = null,
    var status: String? = null,
    var requestDate: String? = null,
    var toolId: String? = null,
    var toolCode: String? = null,
    var type: String? = null,
    var cancelDate: String? = null,
    var transferStatus: String? = null,
    var transferMessage: String? = null
) {
    /**
     * The source deposit owner's name, which the report list's search text joins in; the stored
     * report has no such column and the confirm screen knows no such name, so it stays null.
     */
    var sourceDepositOwner: String? = null

    /**
     * The details screen reads its loaded value as a result (success, message, data): a report
     * found in the store is a success that carries no message, and its data is the report itself.
     */
    val success: Boolean?
        get() = true

    val message: String?
        get() = null

    val data: DigitalTransferReport
        get() = this
}
