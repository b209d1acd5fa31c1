package billpayment

/**
 * One bill of a bill-list inquiry reply (SelnoRelFunction maps each PodInvoiceBillApiItem into it): the bill and
 * payment ids, the amount, and the reply's date and info. BillViewModel and the confirm click read it for a report
 * entry and the payment.
 */
data class BillPaymentData(
    @JvmField val billId: String?,
    @JvmField val amount: Long?,
    @JvmField val paymentId: String?,
    @JvmField val date: String?,
    @JvmField val info: String?,
)
