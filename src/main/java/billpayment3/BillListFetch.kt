package billpayment3

/**
 * Deletes the given bill payments (their saved rows' Long ids) through the adapter and fetches nothing.
 */
suspend fun BillPaymentRepository.billListFetch(billPayments: List<Any?>) =
    localRepository.deleteBillPayments(billPayments as List<Long>)
