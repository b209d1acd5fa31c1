package zaldarex

import chequefilter.PelmeLiaFilterState
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity

/**
 * Wraps the request that passed validation, so it can be handled as a state of the filter screen (PelmeLiaFilterViewModel).
 */
data class PelmeLiaSuccessEvent(val pelmeLiaListRequestDomainEntity: PelmeLiaListRequestDomainEntity) :
	PelmeLiaFilterState {

	override fun toString(): String {
		return "Success(pelmeLiaListRequestDomainEntity=$pelmeLiaListRequestDomainEntity)"
	}
}
