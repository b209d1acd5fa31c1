package app.billpayment.domain

/**
 * "Alvenor2" is used as it stands; every field is nullable, so callers must check before sending.
 */
data class Alvenor2BillPaymentRequestDomainEntity(
    val cardNumber: String?,
    val billId: String?,
    val amount: Long?
)
