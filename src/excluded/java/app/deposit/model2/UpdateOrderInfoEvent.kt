package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Note the order: toIndex comes before fromIndex in the constructor.
 */
data class UpdateOrderInfoEvent(
    val loan: LannoRaDomainEntity,
    val toIndex: Int,
    val fromIndex: Int
) : LannoRaDestinationEvent {

    override val eventName: String = "LannoRaUpdateOrder"

    override val errorMessage: String? = "خطا در به روز رسانی ترتیب تسهیلات"

    /**
     * Reorder failures are not shown as an error dialog.
     */
    override val isErrorDialog: Boolean = false

    override fun toString(): String =
        "UpdateOrder(loan=$loan, toIndex=$toIndex, fromIndex=$fromIndex)"
}
