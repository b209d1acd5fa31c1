/*
 * State event carrying a PelmeLiaUpsertRequest. It returns a fixed message and detail tag and
 * marks itself recoverable.
 */
package app.cheque.reminder5

import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import loan.event.StateEvent

data class ValidateStateEvent(val request: PelmeLiaUpsertRequest) : StateEvent {
	override fun getMessage() = "خطا در بررسی اطلاعات ورودی یادآور چک"
	override fun getDetail() = "PelmeLiaUpsertInputStateEvent:ValidateStateEvent"
	override fun isRecoverable() = true
}
