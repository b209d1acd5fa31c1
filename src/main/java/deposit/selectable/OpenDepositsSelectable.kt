/*
 * State event for one deposit option that is never recoverable and reports a fixed detail key and
 * a fixed Persian message; data class equality uses depositType only.
 */
package deposit.selectable

import loan.event.StateEvent
import option.DepositOption

data class OpenDepositsSelectable(
    val depositType: DepositOption
) : StateEvent {

    override fun getDetail(): String {
        return "OpenDepositsIsSelectable"
    }

    override fun isRecoverable(): Boolean {
        return false
    }

    override fun getMessage(): String {
        return "خطا در تشخیص قابل انتخاب بودن سپرده"
    }

    override fun toString(): String {
        return "OpenDepositsIsSelectable(depositType=$depositType)"
    }
}
