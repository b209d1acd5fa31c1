package mobile.banking.domain.invoice.deposit.enums

/**
 * Written from its callers: which invoice rows a deposit invoice request asks for, the debtor
 * (withdrawal) rows, the creditor (deposit) rows or both; the request mapper sends it as the
 * includeDebtor and includeCreditor flags.
 */
enum class InvoiceAmountType {
    Debtor,
    Creditor,
    Both;

    fun includeDebtor(): Boolean = this != Creditor

    fun includeCreditor(): Boolean = this != Debtor
}
