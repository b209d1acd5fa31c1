/*
 * A validate event for the PelmeLia filter that carries the list request, always reports itself
 * valid, and gives a fixed error message and event name.
 */
package zaldarex

import loan.event.StateEvent
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity

data class PelmeLiaValidateEvent(val pelmeLiaListRequestDomainEntity: PelmeLiaListRequestDomainEntity) :
	PelmeLiaFilterStateEvent {

	override fun getErrorMessage(): String {
		return "خطا در بررسی اطلاعات ورودی"
	}

	override fun getEventName(): String {
		return "PelmeLiaFilterStateEvent:ValidateStateEvent"
	}

	override fun isValid(): Boolean {
		return true
	}

	override fun toString(): String {
		return "ValidateStateEvent(pelmeLiaListRequestDomainEntity=$pelmeLiaListRequestDomainEntity)"
	}
}
