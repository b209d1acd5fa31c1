package inquiry

import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity

/**
 * Written from its callers: the deposit invoice list the invoice form last received, kept in one
 * static place so it reaches the invoice list screen outside the saved state. The form's
 * BasicInfoEntityEffect stores it on each state change that holds one; TelreVanListViewModel puts it
 * on the restored form state and clears it.
 */
object DepositInvoiceListHolder {
    @JvmField
    var invoiceEntity: TelreVanListResponseDomainEntity? = null
}
