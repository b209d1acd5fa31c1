/*
 * Models the screen states for three remote steps (a state inquiry, a video comparison and user
 * creation), each with loading, error and success variants, plus None; only success variants carry
 * data.
 */
package mobile.banking.domain.account.register.interactors.inquirystate.state

import inquiry.TelroNixInquiryResult as NeoRegisterInquiryResultDomainEntity
import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity as NeoRegisterInquiryResultWithStatusDomainEntity
import loan.event.ViewState

sealed class TelroNixWaitingViewState : ViewState {
    data object None : TelroNixWaitingViewState()
    data object StateInquiryLoading : TelroNixWaitingViewState()
    data object StateInquiryError : TelroNixWaitingViewState()
    /**
     * The payload is nullable, so a success can arrive with no result entity.
     */
    data class StateInquirySuccess(
        val telroNixInquiryResultDomainEntity: NeoRegisterInquiryResultWithStatusDomainEntity?,
    ) : TelroNixWaitingViewState()


    data object VideoCompareLoading : TelroNixWaitingViewState()
    data object VideoCompareError : TelroNixWaitingViewState()
    /**
     * Carries the plain inquiry result type, unlike StateInquirySuccess, which carries the
     * with-status type.
     */
    data class VideoCompareSuccess(
        val telroNixInquiryResultDomainEntity: NeoRegisterInquiryResultDomainEntity?,
    ) : TelroNixWaitingViewState()


    data object CreateUserLoading : TelroNixWaitingViewState()
    data object CreateUserError : TelroNixWaitingViewState()
    /**
     * username may be null even on success.
     */
    data class CreateUserSuccess(val username: String?) : TelroNixWaitingViewState()

}
