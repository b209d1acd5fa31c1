/*
 * Defines the state event for a cheque owner status inquiry, which carries the request entity and
 * always asks for a progress bar.
 */
package mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state

import app.cheque.ChequeOwnerStatusRequestDomainEntity
import loan.event.DomainStateEvent as StateEvent

data class InquiryChequeOwnerStatusStateEvent(
    val domainEntity: ChequeOwnerStatusRequestDomainEntity,
) : StateEvent {
    /**
     * Uses the runtime class's simple name.
     */
    override fun eventName(): String = this::class.simpleName.toString()
    override fun errorInfo(): String = "خطا در دریافت وضعیت دارنده چک"
    override fun shouldDisplayProgressBar(): Boolean = true
}
