package app.bill.inquiry2

import mobile.banking.util.BillMenuFlags

data class SelnoRelNavigationArgs(
    val sourceDepositNumber: String? = null,
    val cardNumber: String? = null,
    val showSourceButton: Boolean,
    val paymentType: Int? = null,
    val billId: String? = null,
    val paymentId: String? = null,
    val mobileNumber: String? = null,
) {
    /** The entries the bill option menu shows (see BillMenuFlags); not a navigation argument. */
    var menuFlags: BillMenuFlags = BillMenuFlags()
}
