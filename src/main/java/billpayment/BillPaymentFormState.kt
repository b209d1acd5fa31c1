package billpayment

/**
 * The bill-list inquiry reply as the bill payment screen holds it (BillViewModel.paymentFormState): the reply's
 * time, its client request id and its bills.
 */
data class BillPaymentFormState(
    @JvmField val timestamp: String?,
    @JvmField val clientRequestId: String?,
    @JvmField val podInvoiceBills: ArrayList<BillPaymentData>?,
)
