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
    override val eventName: String = "LannoRaUpdateOrder"

    override val errorMessage: String? = "خطا در به روز رسانی ترتیب تسهیلات"

    /**
     * A failed reorder does not raise an error dialog, unlike inquiry and delete.
     */
    override val isErrorDialog: Boolean = false

    override fun toString(): String =
        "UpdateOrder(loan=$loan, toIndex=$toIndex, fromIndex=$fromIndex)"
}
