package solderex

import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * The deposit list's multiple delete of [deposits] (CaseInvoker kind 18 and the list's delete
 * selection send it), beside its single delete [DeleteDepositError].
 */
data class CydeRexEvent(val deposits: List<CydeRexDomainEntity>) : DepositOutcome {

    override fun getErrorMessage(): String = "خطا در حذف سپرده‌ها"

    override fun getTypeName(): String = "CydeRexMultipleDelete"

    override fun isRecoverable(): Boolean = false

    override fun toString(): String = "MultipleDelete(deposits=$deposits)"
}
