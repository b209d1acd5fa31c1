package app.transfer2

import loan.event.StateEvent
import mobile.banking.entity.Deposit

data class DepositAliasStateEvent(
    val deposit: Deposit,
    val depositAlias: String?,
) : StateEvent {

    override fun getMessage(): String {
        return "خطا در به روز رسانی نام مستعار سپرده"
    }

    override fun getDetail(): String {
        return "DepositAliasStateEvent"
    }

    /**
     * Always true: a failed alias update may be retried; its message is the one shown for any
     * failure of the alias update.
     */
    override fun isRecoverable(): Boolean {
        return true
    }
}
