package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class UpdateOrderEvent(
    val loan: LannoRaDomainEntity,
    val toIndex: Int,
    val fromIndex: Int
) : LannoRaEvent {

    /**
     * Same name for every reorder, unlike deletes, so reorder events share one name regardless of
     * loan or indices.
     */
    override fun getDetail(): String = "LannoRaUpdateOrder"

    override fun getMessage(): String? = "خطا در به روز رسانی ترتیب تسهیلات"

    /**
     * False: a failed reorder is not recoverable, unlike inquiry and delete.
     */
    override fun isRecoverable(): Boolean = false

    override fun toString(): String =
        "UpdateOrder(loan=$loan, toIndex=$toIndex, fromIndex=$fromIndex)"
}
