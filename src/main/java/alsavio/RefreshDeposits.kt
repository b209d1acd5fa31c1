package alsavio

import solderex.Action

/**
 * Loads the destination-deposit list again: sent when the select screen opens, on its retry and
 * after a failed load (AlsaVioSelectViewModel.handleAction, SelectFlowCollector's refresh flag).
 * Written from those callers, in the form of the list's other actions (solderex.DeleteDepositFailure,
 * UpdateOrderFailure, InsertDepositError).
 */
data object RefreshDeposits : Action {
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
