package app.transfer2

import loan.event.StateEvent
import mobile.banking.entity.Deposit

data class DepositAliasStateEvent(
    val deposit: Deposit,
    val depositAlias: String?,
) : StateEvent {

    override fun getErrorMessage(): String {
        return "خطا در به روز رسانی نام مستعار سپرده"
    }

    override fun getEventName(): String {
        return "DepositAliasStateEvent"
    }

    /**
     * The event always reports itself as an error, so its message is the one shown for any failure
     * of the alias update.
     */
    override fun isError(): Boolean {
        return true
    }
}
