/*
 * State event that asks for the city list of one state item; it is recoverable and carries a fixed
 * user-facing error message.
 */
package app.city.state

import loan.event.StateEvent
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

data class FetchCitiesStateEvent(
    val state: GeneralCategoryItemResponseDomainEntity
) : StateEvent {
    override fun isRecoverable(): Boolean {
        return true
    }

    override fun getDetail(): String {
        return "FetchCitiesStateEvent"
    }

    override fun getMessage(): String? {
        return "خطا در دریافت لیست شهر"
    }

    /**
     * toString shows only the state item and leaves out the message and detail.
     */
    override fun toString(): String {
        return "Fetch(state=$state)"
    }
}
