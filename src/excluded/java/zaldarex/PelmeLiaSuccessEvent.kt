package zaldarex

import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity

/**
 * Wraps the request that passed validation, so it can be handled as a CardTransactionTask.
 */
data class PelmeLiaSuccessEvent(val pelmeLiaListRequestDomainEntity: PelmeLiaListRequestDomainEntity) :
	CardTransactionTask {

	override fun toString(): String {
		return "Success(pelmeLiaListRequestDomainEntity=$pelmeLiaListRequestDomainEntity)"
	}
}
