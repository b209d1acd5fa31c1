/*
 * Models the result of the owner status inquiry as a sealed set of three states, so a when over
 * them needs no else branch.
 */
package mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state

import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import loan.event.ViewState

sealed class InquiryChequeOwnerStatusViewState : ViewState {
    /**
     * Only this state carries data: the response entity.
     */
    data class SuccessInquiry(val result: ChequeOwnerStatusResponseDomainEntity) : InquiryChequeOwnerStatusViewState()
    data object None : InquiryChequeOwnerStatusViewState()
    data object Error : InquiryChequeOwnerStatusViewState()
}
