/*
 * Non-recoverable Action for a failed reorder, holding the moved deposit and its indices. The
 * message and type name are fixed.
 */
package solderex

import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * The constructor takes toIndex before fromIndex, so positional calls must pass the target index
 * second.
 */
data class UpdateOrderFailure(
    val deposit: CydeRexDomainEntity,
    val toIndex: Int,
    val fromIndex: Int
) : Action {
    override fun getErrorMessage(): String {
        return "خطا در به روز رسانی ترتیب سپرده ها"
    }

    override fun getTypeName(): String {
        return "CydeRexUpdateOrder"
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "UpdateOrder(deposit=$deposit, toIndex=$toIndex, fromIndex=$fromIndex)"
    }
}
