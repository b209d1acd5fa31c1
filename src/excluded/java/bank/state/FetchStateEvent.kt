package bank.state

import loan.event.StateEvent

/**
 * A failed fetch is recoverable: the same query may be sent again.
 */
data class FetchStateEvent(val query: String?) : StateEvent {
    override fun getDetail() = "SelectBankStateEvent:FetchStateEvent"

    override fun getMessage() = "خطا در دریافت لیست بانک"

    override fun isRecoverable(): Boolean {
        return true
    }

}
