/*
 * Destination event for moving a loan from fromIndex to toIndex; the constructor puts toIndex
 * before fromIndex, so positional calls must pass the target index first.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class UpdateOrderInfoEvent(
    val loan: LannoRaDomainEntity,
    val toIndex: Int,
    val fromIndex: Int
) : LannoRaDestinationEvent {

    override fun getDetail(): String = "LannoRaUpdateOrder"

    override fun getMessage(): String? = "خطا در به روز رسانی ترتیب تسهیلات"

    /**
     * False: a failed reorder is not recoverable.
     */
    override fun isRecoverable(): Boolean = false

    override fun toString(): String =
        "UpdateOrder(loan=$loan, toIndex=$toIndex, fromIndex=$fromIndex)"
}
