package wallet.events

import mobile.banking.enums.MobileOperator

/**
 * The network operator a charge invoice is for, by the operator id the app numbers them with
 * (MobileOperator: 1 MCI, 2 Irancell, 3 Rightel, 4 Talia).
 */
enum class InvoiceKind(private val operator: MobileOperator) {
    MCI(MobileOperator.MCI),
    IRANCELL(MobileOperator.IRANCELL),
    RIGHTEL(MobileOperator.RIGHTEL),
    TALIA(MobileOperator.TALIA);

    /** The operator's details: its id. */
    class Details(val id: Int)

    fun details(): Details = Details(operator.getValue())

    companion object {
        /** Every operator kind, in id order. */
        @JvmStatic
        fun all(): List<InvoiceKind> = InvoiceKind.entries
    }
}
