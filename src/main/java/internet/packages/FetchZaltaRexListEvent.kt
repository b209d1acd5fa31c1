/*
 * State event for fetching the internet package list that carries the request entity; it
 * implements loan.event.StateEvent with a fixed message and detail string, and reports itself
 * recoverable.
 */
package internet.packages

import loan.event.StateEvent
import internet.purchase.ZaltaRexListRequestDomainEntity

data class FetchZaltaRexListEvent(val zaltaRexListRequestDomainEntity: ZaltaRexListRequestDomainEntity) :
    StateEvent {
    override fun getMessage(): String {
        return "خطا در دریافت لیست بسته های اینترنت"
    }

    override fun getDetail(): String {
        return "ZaltaRexListStateEvent:FetchStateEvent"
    }

    override fun isRecoverable(): Boolean {
        return true
    }

    override fun toString(): String {
        return "FetchStateEvent(zaltaRexListRequestDomainEntity=$zaltaRexListRequestDomainEntity)"
    }
}
