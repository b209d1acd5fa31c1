package billpayment3

/**
 * Deletes the given bill payments through the adapter and fetches nothing.
 */
suspend fun BillPaymentRepository.billListFetch(billPayments: List<Any?>) =
    localRepository.deleteBillPayments(billPayments)
