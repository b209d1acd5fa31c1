package mobile.banking.domain.account.register.interactors.inquirystate.state

import loan.event.StateEvent

/**
 * The waiting screen's operations, one per group of [TelroNixWaitingViewState]: the state
 * inquiry, the face-video compare and the creation of the user.
 */
sealed class TelroNixWaitingStateEvent : StateEvent {
    data object TelroNixStateInquiry : TelroNixWaitingStateEvent()
    data object TelroNixVideoCompare : TelroNixWaitingStateEvent()
    data object TelroNixCreateUser : TelroNixWaitingStateEvent()

    override fun getMessage(): String = getDetail()

    override fun getDetail(): String = javaClass.simpleName

    override fun isRecoverable(): Boolean = true
}
