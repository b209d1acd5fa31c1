package app.bill.inquiry2

data class SelnoRelNavigationArgs(
    val sourceDepositNumber: String? = null,
    val cardNumber: String? = null,
    val showSourceButton: Boolean,
    val paymentType: Int? = null,
    val billId: String? = null,
    val paymentId: String? = null,
    val mobileNumber: String? = null,
)
