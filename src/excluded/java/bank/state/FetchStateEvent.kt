package bank.state

import loan.event.StateEvent

/**
 * Cacheable, so a repeat fetch with the same query can be served from cache rather than refetched.
 */
data class FetchStateEvent(val query: String?) : StateEvent {
    override fun getEventName() = "SelectBankStateEvent:FetchStateEvent"

    override fun getErrorMessage() = "خطا در دریافت لیست بانک"

    override fun isCacheable(): Boolean {
        return true
    }

}
