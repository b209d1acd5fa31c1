package filters

import mob.banking.android.R
import mobile.banking.application.MobileApplication

/**
 * The deposit invoice form's filter segments (TelreVanInputContent): the key is the view state's
 * filterType, 0 for a date range and 1 for the last invoices by count; the first key is the default.
 */
object DepositInvoiceFilterTypes {
    val options: Map<Int, String>
        get() = linkedMapOf(
            0 to MobileApplication.instance.getString(R.string.invoice_Date),
            1 to MobileApplication.instance.getString(R.string.deposit_invoice_last),
        )
}
