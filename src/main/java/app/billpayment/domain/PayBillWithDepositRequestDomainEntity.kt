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
) {
    /**
     * The seven-value form (mobile.banking.viewmodel.SelnoRelCoroutine2): the text fields in the order above without
     * the second-factor flag, which keeps its default.
     */
    constructor(
        depositNumber: String?,
        billNumber: String?,
        paymentId: String?,
        otp: String?,
        signedCustomers: List<String>?,
        mobileNumber: String?,
        amount: String?,
    ) : this(depositNumber, billNumber, paymentId, otp, signedCustomers, false, mobileNumber, amount)
}
