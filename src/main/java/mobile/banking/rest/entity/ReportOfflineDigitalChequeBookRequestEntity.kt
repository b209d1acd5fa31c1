package mobile.banking.rest.entity

/**
 * Request body for offline digital cheque book report.
 */
data class ReportOfflineDigitalChequeBookRequestEntity(
    val committedDepositNumber: String? = null,
    val trackingCode: String? = null
)
