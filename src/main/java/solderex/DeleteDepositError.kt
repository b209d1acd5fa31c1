/*
 * Non-recoverable outcome for a failed delete of one deposit. Its message and type name both embed
 * the deposit number, so each deposit gets its own type name.
 */
package solderex

import mobile.core.model.notebook.CydeRexDomainEntity

data class DeleteDepositError(val deposit: CydeRexDomainEntity) : DepositOutcome {

    override fun getErrorMessage(): String {
        return "خطا در حذف سپرده ${deposit.depositNumber}"
    }

    override fun getTypeName(): String {
        return "CydeRexSingleDelete${deposit.depositNumber}"
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "SingleDelete(deposit=$deposit)"
    }
}
