/*
 * Holds one cached bill payment record as a flat set of identifiers, amount, parties, comments and
 * transaction status.
 */
package billpayment2

/**
 * Only id and transactionState are non-null; the data class compares all 25 fields for equality.
 */
data class BillPaymentCacheEntity(
    val id: Long,
    val hashedCustomerNumber: String?,
    val billId: String?,
    val paymentId: String?,
    val seqNumber: String?,
    val referenceNumber: String?,
    val podBillType: String?,
    val insuredName: String?,
    val mobileNumber: String?,
    val amount: Long?,
    val currency: String?,
    val alsaVioNumber: String?,
    val alsaVioOwner: String?,
    val alsaVioName: String?,
    val destComment: String?,
    val srcComment: String?,
    val centralBankTransferDetailType: String?,
    val transactionDate: String?,
    val transactionState: String,
    val transactionNote: String?,
    val transactionId: String?,
    val sourceDepositNumber: String?,
    val sourceCardNumber: String?,
    val paymentType: Int?,
    val extraData: String?
)
