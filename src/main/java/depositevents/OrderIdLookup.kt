package depositevents

import solderex.DepositOutcome

/**
 * The deposit list's fetch: sent when the list opens, on its retry and after a delete
 * (AlsaVioListViewModel, AlsaVioListRoute). In the form of the list's other events
 * (solderex.DeleteDepositError, UpdateOrderError), as the select screen's alsavio.RefreshDeposits.
 */
data object OrderIdLookup : DepositOutcome {
    override fun getErrorMessage(): String {
        return "خطا در دریافت لیست سپرده های مقصد"
    }

    override fun getTypeName(): String {
        // Constant type name, so only one list load runs at a time.
        return "CydeRexList"
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "Refresh"
    }
}
