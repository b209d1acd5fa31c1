package app.billpayment.domain

/**
 * The amount is a String here, while other requests use Long; needSecondFactor defaults to false,
 * not null.
 */
data class PayBillWithDepositRequestDomainEntity(
    val depositNumber: String?,
    val billNumber: String?,
    val paymentId: String?,
    val otp: String? = null,
    val signedCustomers: List<String>? = null,
    val needSecondFactor: Boolean? = false,
    val mobileNumber: String? = null,
    val amount: String? = null
)
