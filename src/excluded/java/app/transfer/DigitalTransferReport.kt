package app.transfer

/**
 * All fields except id and customerNumber are nullable strings, including amounts, dates and
 * timeInMillis, so callers must parse and null-check before arithmetic or comparison. Fields
 * declared val stay fixed after construction; copy() is needed to change them.
 */
data class DigitalTransferReport(
    val id: Long,
    var customerNumber: String,
    var transactionId: String?,
    var transactionRequestId: String?,
    var date: String?,
    var time: String?,
    var result: String?,
    var srcDeposit: String?,
    var alsaVio: String?,
    var alsaVioOwner: String?,
    var transferAmount: String?,
    var description: String?,
    var transferDate: String?,
    val docNo: String?,
    val paymentID: String?,
    val userAccessId: String?,
    var timeInMillis: String?,
    val itemNumber: String?,
    var digitalMobile: String?,
    val sourceCurrencyCode: String?,
    var status: String?,
    var requestDate: String?,
    var toolId: String?,
    var toolCode: String?,
    var type: String?,
    var cancelDate: String?,
    var transferStatus: String?,
    var transferMessage: String?
) {
    /** An empty report (id 0 until stored) that a new transfer fills in field by field. */
    constructor() : this(0, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
}
